package app.util2

import app.model.Outfit

/**
 * How many items the bag holds: the backpack worn in the outfit sets it by its rarity, as its
 * detail panel shows (12 without one or for an unknown rarity, 18 uncommon, 24 rare, 36 epic,
 * 48 legendary, 72 shiny).
 */
object SlotLimits {
    const val BASE = 12

    @JvmStatic
    fun limitFor(outfit: Outfit?): Int {
        val backpack = outfit?.items?.get("backpack") ?: return BASE
        return capacityOf(backpack.level, backpack.shiny)
    }

    /** A shiny flag or a rarity of "shiny" gives the top value, whatever the rarity. */
    @JvmStatic
    fun capacityOf(rarity: String?, shiny: Boolean): Int = when {
        shiny || rarity == "shiny" -> 72
        rarity == "legendary" -> 48
        rarity == "epic" -> 36
        rarity == "rare" -> 24
        rarity == "uncommon" -> 18
        else -> BASE
    }
}
