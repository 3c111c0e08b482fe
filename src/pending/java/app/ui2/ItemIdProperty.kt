package app.ui2

import app.model.InventoryItem

/**
 * Exposes InventoryItem.id as a getter object with no other logic.
 */
object ItemIdProperty {
    public fun get(`$this`: InventoryItem): String {
        return `$this`.id
    }
}
