/*
 * Returns the shared serializer instance for InventoryItem values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class InventoryItemCompanion {
    public final KSerializer<InventoryItem> serializer() {
        return InventoryItemSerializer.INSTANCE;
    }
}
