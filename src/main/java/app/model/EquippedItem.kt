package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The item worn in one outfit slot. Only slug is required; an absent level reads as "common".
 */
@Serializable
@SerialName("com.melreno.dazepixel.domain.OutfitSlotItem")
data class EquippedItem(
    val slug: String,
    val level: String = "common",
    val shiny: Boolean = false,
    @SerialName("item_id") val itemId: String? = null,
    @SerialName("ms_item_id") val msItemId: Int? = null,
    @SerialName("gear_level") val gearLevel: Int? = null,
    @SerialName("stat_model") val statModel: String? = null,
) {
    /** The sprite id the item carries itself; it goes before the style table's id. */
    val customId: Int? get() = msItemId
}

typealias OutfitSlotItem = EquippedItem
