package app.ui2

import app.model.InventoryItem

/**
 * Exposes InventoryItem.id as a getter object with no other logic.
 */
object ItemIdProperty {
    public fun get(`$this`: InventoryItem): String {
        return `$this`.id
    }

    /** The same for the untyped list items the Java lambdas hand over. */
    public fun get(item: Any?): String = get(item as InventoryItem)
}
