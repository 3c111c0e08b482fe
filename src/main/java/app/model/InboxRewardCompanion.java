/*
 * Gets the serializer by delegating to the Companion held by InboxReward.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class InboxRewardCompanion {
    public final KSerializer<InboxReward> serializer() {
        return InboxReward.Companion.serializer();
    }
}
