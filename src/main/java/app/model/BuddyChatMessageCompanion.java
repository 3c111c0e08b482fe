/*
 * Returns the shared serializer instance for BuddyChatMessage values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class BuddyChatMessageCompanion {
    public final KSerializer<BuddyChatMessage> serializer() {
        return BuddyChatMessageSerializer.INSTANCE;
    }
}
