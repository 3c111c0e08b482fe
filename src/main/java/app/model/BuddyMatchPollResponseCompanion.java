/*
 * Returns the shared serializer instance used for BuddyMatchPollResponse values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class BuddyMatchPollResponseCompanion {
    public final KSerializer<BuddyMatchPollResponse> serializer() {
        return BuddyMatchPollResponseSerializer.INSTANCE;
    }
}
