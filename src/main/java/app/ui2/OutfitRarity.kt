package app.ui2

import app.model.Outfit

/** The rarity tiers from lowest to highest, as ItemLabels.rarityLabel orders them. */
private val rarityTiers = listOf("common", "uncommon", "rare", "epic", "legendary", "shiny")

/** The highest rarity the outfit's items have (a shiny item counts as "shiny"); "common" when it has none. */
fun Outfit.highestRarity(): String =
    items.values.map { if (it.shiny) "shiny" else it.level }.maxByOrNull { rarityTiers.indexOf(it) } ?: "common"
