/*
 * Returns the single CreatureCollectionSyncParamsSerializer instance as the serializer for
 * CreatureCollectionSyncParams.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class CreatureCollectionSyncParamsCompanion {
    public final KSerializer<CreatureCollectionSyncParams> serializer() {
        return CreatureCollectionSyncParamsSerializer.INSTANCE;
    }
}
