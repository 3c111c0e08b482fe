package app.util2

import app.model.EquipmentAttributes
import app.model.GachaRolledItem
import app.model.InventoryItem
import app.model.Outfit
import app.model.ProfilePayload

/**
 * An item's three bonuses as the server rolled them (attributes, whole percents): focus EXP, charm
 * and luck (fortune), and the text a stat row shows after its "+".
 */
object ItemBonuses {
    @JvmStatic fun exp(item: InventoryItem): Int = item.attributes.focusExpPercent
    @JvmStatic fun charm(item: InventoryItem): Int = item.attributes.charmPercent
    @JvmStatic fun luck(item: InventoryItem): Int = item.attributes.fortunePercent

    @JvmStatic fun exp(item: GachaRolledItem): Int = item.attributes.focusExpPercent
    @JvmStatic fun charm(item: GachaRolledItem): Int = item.attributes.charmPercent
    @JvmStatic fun luck(item: GachaRolledItem): Int = item.attributes.fortunePercent

    @JvmStatic fun exp(attributes: EquipmentAttributes): Int = attributes.focusExpPercent

    /** A whole percent as shown after the "+" of a stat row, for example 12 gives "12". */
    @JvmStatic fun format(percent: Int): String = percent.toString()

    /**
     * The focus EXP bonus of the item worn in [slot] of [outfit], as a fraction (12% gives 0.12).
     * The outfit's slot names the inventory item by its item id; a slot with no item, or an item
     * not in the profile's inventory, adds nothing.
     */
    @JvmStatic
    fun expFraction(profile: ProfilePayload, outfit: Outfit?, slot: String): Double {
        val itemId = outfit?.items?.get(slot)?.itemId ?: return 0.0
        val item = profile.inventory.firstOrNull { it.id == itemId } ?: return 0.0
        return exp(item) / 100.0
    }
}

/** The item detail panel's names for the same bonuses: forward is focus EXP, backward is charm. */
object ItemStats {
    @JvmStatic fun forward(item: InventoryItem): Int = ItemBonuses.exp(item)
    @JvmStatic fun backward(item: InventoryItem): Int = ItemBonuses.charm(item)
    @JvmStatic fun luck(item: InventoryItem): Int = ItemBonuses.luck(item)
    @JvmStatic fun modeLabel(percent: Int): String = ItemBonuses.format(percent)
}
