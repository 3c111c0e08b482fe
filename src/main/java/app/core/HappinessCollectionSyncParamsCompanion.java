/*
 * Returns the shared HappinessCollectionSyncParamsSerializer instance for serializing
 * HappinessCollectionSyncParams.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class HappinessCollectionSyncParamsCompanion {
    public final KSerializer<HappinessCollectionSyncParams> serializer() {
        return HappinessCollectionSyncParamsSerializer.INSTANCE;
    }
}
