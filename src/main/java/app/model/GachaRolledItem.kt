@file:UseSerializers(EquipmentAttributesSerializer::class)

package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

/**
 * Omitted fields decode to defaults: shiny false, empty attributes, statModel "legacy".
 * slug, slot, name and level are required. An absent statModel becomes "legacy", whereas
 * OutfitSlotItem leaves it null.
 */
@Serializable
data class GachaRolledItem(
    val slug: String,
    val slot: String,
    val name: String,
    @SerialName("ms_item_id") val msItemId: Int? = null,
    val level: String,
    val shiny: Boolean = false,
    val attributes: EquipmentAttributes = EquipmentAttributes(),
    @SerialName("gear_level")  val gearLevel: Int? = null,
    @SerialName("stat_model")  val statModel: String = "legacy",
)
