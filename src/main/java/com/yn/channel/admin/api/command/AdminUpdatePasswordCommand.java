/*
 * Immutable value carrying an admin id and the password to store.
 */
package com.yn.channel.admin.api.command;

@lombok.Value
public class AdminUpdatePasswordCommand {
    String adminId;
    String password;
}
