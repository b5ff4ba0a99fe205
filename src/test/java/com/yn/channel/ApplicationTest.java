/*
 * Drives one admin through creation, each update, a rejected update and removal against the full
 * Spring context, sending commands through the gateway and checking stored rows with plain SQL;
 * each step relies on the one before it.
 */
package com.yn.channel;

import static org.junit.jupiter.api.Assertions.*;

import com.yn.channel.admin.api.command.*;
import java.util.List;
import org.axonframework.commandhandling.GenericCommandMessage;
import org.axonframework.commandhandling.gateway.CommandGateway;
import org.axonframework.commandhandling.model.AggregateNotFoundException;
import org.axonframework.messaging.MetaData;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest
class ApplicationTest {
    @Autowired
    CommandGateway gateway;
    @Autowired
    JdbcTemplate jdbc;
    /**
     * Operator metadata for the commands expected to need one.
     */
    MetaData operator = MetaData.with("adminId", "root");

    void send(Object command, MetaData meta) {
        gateway.sendAndWait(GenericCommandMessage.asCommandMessage(command).withMetaData(meta));
    }

    /**
     * queryForMap requires exactly one admin row and keeps column order, so the values print as
     * [username, password, name, mobile, last_login_token].
     */
    String row() {
        return jdbc.queryForMap("select username, password, name, mobile, last_login_token from admin").values().toString();
    }

    @Test
    void adminLife() {
        // Creation and the password change go without an operator and are still expected to
        // succeed.
        send(new AdminCreateCommand("a1", "ann", "p1"), MetaData.emptyInstance());
        send(new AdminUpdateCommand("a1", "amy"), operator);
        send(new AdminUpdatePasswordCommand("a1", "p2"), MetaData.emptyInstance());
        send(new AdminUpdateInfoCommand("a1", "Amy"), operator);
        send(new AdminUpdateMobileCommand("a1", "555"), operator);
        send(new AdminUpdateLastLoginTokenCommand("a1", "t1"), operator);
        send(new AdminSaveRoleCommand("a1", List.of("r1", "r2")), operator);
        assertEquals("[amy, p2, Amy, 555, t1]", row());
        assertEquals(List.of("r1", "r2"), jdbc.queryForList("select role_ids from admin_role_ids order by 1", String.class));
        // Without an operator the mobile change must fail, and the repeated row check proves 555
        // stayed.
        assertThrows(SecurityException.class, () -> send(new AdminUpdateMobileCommand("a1", "666"), MetaData.emptyInstance()));
        assertEquals("[amy, p2, Amy, 555, t1]", row());
        send(new AdminRemoveCommand("a1"), operator);
        assertEquals(0, jdbc.queryForObject("select count(*) from admin", Integer.class));
        assertThrows(AggregateNotFoundException.class, () -> send(new AdminUpdateInfoCommand("a1", "x"), operator));
    }
}
