/*
 * Holds one owned equipment item. Every field except id, userId and styleSlug has a default, so
 * these three are the only ones a caller must supply. The file-wide UseSerializers entry routes
 * EquipmentAttributes properties in this file through EquipmentAttributesSerializer.
 */
@file:UseSerializers(EquipmentAttributesSerializer::class)

package app.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

/**
 * Encoding and decoding are delegated to InventoryItemSerializer rather than derived from these
 * properties.
 */
@Serializable(with = InventoryItemSerializer::class)
data class InventoryItem(
    val id: String,
    val userId: String,
    @JvmField val styleSlug: String,
    val level: String = "common",
    val shiny: Boolean = false,
    val keepStyle: Boolean = false,
    val keepStat: Boolean = false,
    val acquiredAt: String = "",
    val customName: String? = null,
    val attributes: EquipmentAttributes = EquipmentAttributes(),
    val gearLevel: Int? = null,
    val statModel: String = "legacy",
) {
    /** The item's own name: its custom name, else its style's slug. */
    val name: String get() = customName ?: styleSlug
}
