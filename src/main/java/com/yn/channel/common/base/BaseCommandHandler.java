/*
 * Gives command handlers a shared check that rejects metadata without a non-null adminId, naming
 * the aggregate in the SecurityException.
 */
package com.yn.channel.common.base;

import org.axonframework.commandhandling.model.Aggregate;
import org.axonframework.messaging.MetaData;

public abstract class BaseCommandHandler {
    protected void checkAuthorization(Aggregate<?> aggregate, MetaData meta) {
        if (meta.get("adminId") == null) {
            throw new SecurityException("No operator for " + aggregate.identifier());
        }
    }
}
