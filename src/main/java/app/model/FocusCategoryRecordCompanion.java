/*
 * Gets the serializer by delegating to the Companion object held by FocusCategoryRecord.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class FocusCategoryRecordCompanion {
    public final KSerializer<FocusCategoryRecord> serializer() {
        return FocusCategoryRecord.Companion.serializer();
    }
}
