/*
 * Returns the shared serializer instance used for BuddyJoinResponse values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class BuddyJoinResponseCompanion {
    public final KSerializer<BuddyJoinResponse> serializer() {
        return BuddyJoinResponseSerializer.INSTANCE;
    }
}
