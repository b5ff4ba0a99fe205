/*
 * Immutable Lombok value naming, by id, the admin to delete.
 */
package com.yn.channel.admin.api.command;

@lombok.Value
public class AdminRemoveCommand {
    String id;
}
