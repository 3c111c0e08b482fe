/*
 * Hands out HappinessCollectionRecordSerializer.INSTANCE as the serializer for
 * HappinessCollectionRecord objects.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class HappinessCollectionRecordCompanion {
    public final KSerializer<HappinessCollectionRecord> serializer() {
        return HappinessCollectionRecordSerializer.INSTANCE;
    }
}
