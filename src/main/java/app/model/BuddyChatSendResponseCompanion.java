/*
 * Returns the shared serializer instance used for BuddyChatSendResponse values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class BuddyChatSendResponseCompanion {
    public final KSerializer<BuddyChatSendResponse> serializer() {
        return BuddyChatSendResponseSerializer.INSTANCE;
    }
}
