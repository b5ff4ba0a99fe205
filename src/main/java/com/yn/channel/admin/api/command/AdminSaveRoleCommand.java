/*
 * Immutable value pairing an admin id with the role ids that replace its list.
 */
package com.yn.channel.admin.api.command;

import java.util.List;

@lombok.Value
public class AdminSaveRoleCommand {
    String adminId;
    List<String> roleIds;
}
