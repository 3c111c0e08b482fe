/*
 * Returns the shared serializer instance for InboxMessage values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class InboxMessageCompanion {
    public final KSerializer<InboxMessage> serializer() {
        return InboxMessageSerializer.INSTANCE;
    }
}
