/*
 * Gets the serializer by delegating to the Companion object held by BuddyMatchCreateResponse.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class BuddyMatchCreateResponseCompanion {
    public final KSerializer<BuddyMatchCreateResponse> serializer() {
        return BuddyMatchCreateResponse.Companion.serializer();
    }
}
