package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serial name and the ms_item_id key fix the JSON shape this decodes.
 */
@Serializable
@SerialName("com.melreno.dazepixel.domain.StarterDrawItem")
data class StarterDrawItem(
    val slot: String,
    @SerialName("ms_item_id") val msItemId: Int,
    val level: String,
    val shiny: Boolean,
) {
    /** As the onboarding draw builds it: the item id first, then the slot. */
    constructor(msItemId: Int, slot: String, level: String, shiny: Boolean) : this(slot, msItemId, level, shiny)
}
