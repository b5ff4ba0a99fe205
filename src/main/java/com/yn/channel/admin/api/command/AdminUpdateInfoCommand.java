/*
 * Immutable value carrying an admin id and the display name to set.
 */
package com.yn.channel.admin.api.command;

@lombok.Value
public class AdminUpdateInfoCommand {
    String adminId;
    String name;
}
