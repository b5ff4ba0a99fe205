/*
 * Immutable Lombok value holding the id, username and password for a new admin.
 */
package com.yn.channel.admin.api.command;

@lombok.Value
public class AdminCreateCommand {
    String id;
    String username;
    String password;
}
