package app.wardrobe

import app.model.EquipmentStyle

/** The equipment styles as the wardrobe and onboarding read them (the state's styles by slug). */
typealias WardrobeStyle = EquipmentStyle

/** The sprite item id of a style. */
val EquipmentStyle.itemId: Int? get() = msItemId

/** A style given at the start rather than drawn: one the gacha does not offer. */
val EquipmentStyle.starter: Boolean? get() = gachaEnabled?.not()

/**
 * The starter outfit onboarding draws: the items for each gender (the female one differs only in
 * its hair) and the draws as rolled. Empty until the owned sprite ids load.
 */
data class StarterDraw(
    val male: List<app.model.StarterDrawItem> = emptyList(),
    val female: List<app.model.StarterDrawItem> = emptyList(),
    val draws: List<app.model.StarterDrawItem> = emptyList(),
)

/** The slots a starter outfit is drawn for, in draw order: hair first, then the clothes. */
val starterSlotOrder: List<String> = listOf("hair", "top", "pants", "shoes")
