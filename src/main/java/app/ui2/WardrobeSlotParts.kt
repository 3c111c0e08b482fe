package app.ui2

import androidx.compose.runtime.MutableState
import app.model.EquipmentStyle
import app.model.InventoryItem
import app.model.Outfit
import app.model.ProfilePayload

/** The wardrobe's slots, in the collection's order (hair, hat, top, pants, backpack, shoes). */
val wardrobeSlots: List<WardrobeSlot> get() = categories

/** The equipment slot a style sits in. */
val EquipmentStyle.slotId: String get() = slot

/** The slug of an item's style (the key of the styles map). */
val InventoryItem.styleId: String get() = styleSlug

/** An item's rarity tier. */
val InventoryItem.rarity: String get() = level

/**
 * The inventory item worn in [slotId]: the one the outfit names there, else the one the profile's
 * equipped slots name; null when the slot is empty or the item is not in the inventory.
 */
fun findEquippedItem(profile: ProfilePayload, outfit: Outfit?, slotId: String): InventoryItem? {
    val equipped = profile.equipped
    val itemId = outfit?.items?.get(slotId)?.itemId ?: when (slotId) {
        "hair" -> equipped?.hairItemId
        "hat" -> equipped?.hatItemId
        "top" -> equipped?.topItemId
        "pants" -> equipped?.pantsItemId
        "backpack" -> equipped?.backpackItemId
        "shoes" -> equipped?.shoesItemId
        else -> null
    } ?: return null
    return profile.inventory.firstOrNull { it.id == itemId }
}

/** A callback bound to a state: 0 marks the scene stage's frames as shown. */
class StateCallback(private val state: MutableState<*>, private val tag: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = true
    }
}
