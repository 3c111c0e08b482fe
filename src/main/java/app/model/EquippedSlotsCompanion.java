/*
 * Returns the shared serializer instance for EquippedSlots values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class EquippedSlotsCompanion {
    public final KSerializer<EquippedSlots> serializer() {
        return EquippedSlotsSerializer.INSTANCE;
    }
}
