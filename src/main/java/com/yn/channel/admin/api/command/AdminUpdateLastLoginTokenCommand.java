/*
 * Immutable value carrying an admin id and its latest login token.
 */
package com.yn.channel.admin.api.command;

@lombok.Value
public class AdminUpdateLastLoginTokenCommand {
    String adminId;
    String lastLoginToken;
}
