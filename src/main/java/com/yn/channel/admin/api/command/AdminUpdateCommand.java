/*
 * Immutable value carrying an admin id and the username to set.
 */
package com.yn.channel.admin.api.command;

@lombok.Value
public class AdminUpdateCommand {
    String id;
    String username;
}
