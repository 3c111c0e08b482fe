/*
 * Returns the shared serializer instance for FocusDiaryEntry values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class FocusDiaryEntryCompanion {
    public final KSerializer<FocusDiaryEntry> serializer() {
        return FocusDiaryEntrySerializer.INSTANCE;
    }
}
