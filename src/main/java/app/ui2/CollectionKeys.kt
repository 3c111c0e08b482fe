package app.ui2

import app.model.InventoryItem

/** The style an owned item is of (its style slug): the collection gallery keys items by it. */
val InventoryItem.itemId: String get() = styleSlug
