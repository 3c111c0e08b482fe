/*
 * Returns the shared serializer instance used for EquipmentAttributes values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class EquipmentAttributesCompanion {
    public final KSerializer<EquipmentAttributes> serializer() {
        return EquipmentAttributesSerializer.INSTANCE;
    }
}
