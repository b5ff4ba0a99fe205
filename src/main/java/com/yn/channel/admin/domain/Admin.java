/*
 * Holds one administrator as a JPA entity that also serves as the aggregate the repository loads.
 * The constructor and each method copy fields straight from a command, overwriting earlier values
 * without checks; no method reads its MetaData argument.
 */
package com.yn.channel.admin.domain;

import com.yn.channel.admin.api.command.*;

import java.util.List;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.Id;
import org.axonframework.commandhandling.model.AggregateLifecycle;
import org.axonframework.messaging.MetaData;

@Entity
public class Admin {
    @Id
    private String id;
    private String username;
    private String password;
    private String name;
    private String mobile;
    private String lastLoginToken;
    @ElementCollection
    private List<String> roleIds;

    protected Admin() {
    }

    /**
     * Only id, username and password are set here; name, mobile, login token and roles stay null
     * until later commands.
     */
    public Admin(AdminCreateCommand command, MetaData meta) {
        id = command.getId();
        username = command.getUsername();
        password = command.getPassword();
    }

    public void update(AdminUpdateCommand command, MetaData meta) {
        username = command.getUsername();
    }

    public void remove(AdminRemoveCommand command, MetaData meta) {
        // Flags the aggregate as deleted so the repository removes its row instead of saving it.
        AggregateLifecycle.markDeleted();
    }

    public void updatePassword(AdminUpdatePasswordCommand command, MetaData meta) {
        password = command.getPassword();
    }

    public void saveRoles(AdminSaveRoleCommand command, MetaData meta) {
        // Swaps in the command's list whole instead of merging roles.
        roleIds = command.getRoleIds();
    }

    public void updateLastLoginToken(AdminUpdateLastLoginTokenCommand command, MetaData meta) {
        lastLoginToken = command.getLastLoginToken();
    }

    public void updateMobile(AdminUpdateMobileCommand command, MetaData meta) {
        mobile = command.getMobile();
    }

    public void updateInfo(AdminUpdateInfoCommand command, MetaData meta) {
        name = command.getName();
    }
}
