/*
 * Carries the outcome of resolving a gacha pull: a required action and optional slot, coin,
 * inventory, level and extraction-count fields. UseSerializers makes EquipmentAttributes here use
 * EquipmentAttributesSerializer.
 */
@file:UseSerializers(EquipmentAttributesSerializer::class)

package app.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

@Serializable
data class ResolveGachaResult(
    val action: String,
    val slot: String? = null,
    val recycleCoin: Int? = null,
    val coinRemaining: Int? = null,
    val inventoryItemId: String? = null,
    val level: String? = null,
    val shiny: Boolean? = null,
    val gearLevel: Int? = null,
    val statModel: String? = null,
    val attributes: EquipmentAttributes? = null,
    val styleExtractRemaining: Int? = null,
    val statExtractRemaining: Int? = null
)
