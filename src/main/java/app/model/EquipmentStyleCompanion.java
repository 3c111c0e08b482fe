/*
 * Returns the shared serializer instance for EquipmentStyle values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class EquipmentStyleCompanion {
    public final KSerializer<EquipmentStyle> serializer() {
        return EquipmentStyleSerializer.INSTANCE;
    }
}
