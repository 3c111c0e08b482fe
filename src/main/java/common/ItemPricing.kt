package common

import app.model.InventoryItem
import app.pixel.price

/** What an inventory item is worth when it is discarded. */
object ItemPricing {
    /** Whether [item] has a coin price; without one its refund follows its rarity. */
    @JvmStatic
    fun hasPrice(item: InventoryItem): Boolean = item.price != null
}
