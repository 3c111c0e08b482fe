/*
 * Forwards serializer requests to CreatureCollectionRecord.Companion and returns its KSerializer
 * unchanged.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class CreatureCollectionRecordCompanion {
    public final KSerializer<CreatureCollectionRecord> serializer() {
        return CreatureCollectionRecord.Companion.serializer();
    }
}
