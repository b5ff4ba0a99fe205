/*
 * Routes admin commands to the Admin aggregate through an Axon repository. Creation builds a new
 * aggregate from the command and its metadata. Every other handler loads the aggregate by id and
 * then runs the matching Admin method inside execute. All of them except the password handler
 * first pass the loaded aggregate and the metadata to the inherited checkAuthorization.
 */
package com.yn.channel.admin.domain;

import com.yn.channel.admin.api.command.AdminCreateCommand;
import com.yn.channel.admin.api.command.AdminRemoveCommand;
import com.yn.channel.admin.api.command.AdminSaveRoleCommand;
import com.yn.channel.admin.api.command.AdminUpdateCommand;
import com.yn.channel.admin.api.command.AdminUpdateInfoCommand;
import com.yn.channel.admin.api.command.AdminUpdateLastLoginTokenCommand;
import com.yn.channel.admin.api.command.AdminUpdateMobileCommand;
import com.yn.channel.admin.api.command.AdminUpdatePasswordCommand;
import com.yn.channel.common.base.BaseCommandHandler;

import org.axonframework.commandhandling.CommandHandler;
import org.axonframework.commandhandling.model.Aggregate;
import org.axonframework.commandhandling.model.Repository;
import org.axonframework.messaging.MetaData;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 管理员命令Handler
 */
@Component
public class AdminHandler extends BaseCommandHandler {
    /**
     * Spring injects this by field, and the setter at the end lets it be supplied by hand. Every
     * handler depends on it, so it must be set before any command arrives.
     */
    @Autowired
    private Repository<Admin> repository;

    /**
     * 创建管理员
     **/
    @CommandHandler
    public void handle(AdminCreateCommand command, MetaData meta) throws Exception {
        // The factory hands both the command and the metadata to the Admin constructor. No
        // existing aggregate is loaded here, so there is no authorization check.
        repository.newInstance(() -> new Admin(command,meta));
    }

    /**
     * 修改管理员
     **/
    @CommandHandler
    public void handle(AdminUpdateCommand command, MetaData meta) {
        // Axon's load throws if no aggregate exists for this id, so execute is never reached for
        // an unknown admin.
        Aggregate<Admin> admin = this.repository.load(command.getId());
        // This check runs before execute, so it sees the aggregate's state before this command
        // changes it.
        checkAuthorization(admin,meta);
        admin.execute((aggregate) -> {
            aggregate.update(command, meta);
        });
    }

    /**
     * 移除管理员
     **/
    @CommandHandler
    public void handle(AdminRemoveCommand command, MetaData meta) {
        Aggregate<Admin> admin = this.repository.load(command.getId());
        checkAuthorization(admin,meta);
        admin.execute((aggregate) -> {
            aggregate.remove(command,meta);
        });
    }

    /**
     * 修改管理员的密码
     **/
    @CommandHandler
    public void handle(AdminUpdatePasswordCommand command, MetaData meta) {
        // Loads by adminId rather than id. Unlike the other update handlers, it calls execute
        // without checkAuthorization.
        Aggregate<Admin> admin = this.repository.load(command.getAdminId());
        admin.execute((aggregate) -> {
            aggregate.updatePassword(command, meta);
        });
    }

    /**
     * 保存管理员的角色
     **/
    @CommandHandler
    public void handle(AdminSaveRoleCommand command, MetaData meta) {
        Aggregate<Admin> admin = this.repository.load(command.getAdminId());
        checkAuthorization(admin,meta);
        admin.execute((aggregate) -> {
            aggregate.saveRoles(command,meta);
        });
    }

    /**
     * 更改管理员的最后一次登录的上次token
     **/
    @CommandHandler
    public void handle(AdminUpdateLastLoginTokenCommand command, MetaData meta) {
        Aggregate<Admin> admin = this.repository.load(command.getAdminId());
        checkAuthorization(admin,meta);
        admin.execute((aggregate) -> {
            aggregate.updateLastLoginToken(command, meta);
        });
    }

    /**
     * 更该手机号码
     **/
    @CommandHandler
    public void handle(AdminUpdateMobileCommand command, MetaData meta) {
        Aggregate<Admin> admin = this.repository.load(command.getAdminId());
        checkAuthorization(admin,meta);
        admin.execute((aggregate)->{
            aggregate.updateMobile(command,meta);
        });
    }

    /**
     * 改管理员其他基本信息
     **/
    @CommandHandler
    public void handle(AdminUpdateInfoCommand command, MetaData meta) {
        Aggregate<Admin> admin = this.repository.load(command.getAdminId());
        checkAuthorization(admin,meta);
        admin.execute((aggregate)->{
            aggregate.updateInfo(command,meta);
        });
    }


    /**
     * Allows the repository to be replaced, for example when the handler is built outside Spring.
     */
    public void setRepository(Repository<Admin> repository) {
        this.repository = repository;
    }
}
