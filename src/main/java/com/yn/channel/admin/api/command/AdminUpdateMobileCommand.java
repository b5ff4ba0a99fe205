/*
 * Immutable value carrying an admin id and the mobile number to set.
 */
package com.yn.channel.admin.api.command;

@lombok.Value
public class AdminUpdateMobileCommand {
    String adminId;
    String mobile;
}
