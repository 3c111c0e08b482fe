/*
 * Holds one serializable user outfit, with its equipped items keyed by string.
 */
package app.model

import kotlinx.serialization.Serializable

/**
 * Absent items decode to an empty map; every other field must be present.
 */
@Serializable
data class Outfit(
    val id: String,
    val userId: String,
    val slotIndex: Int,
    val name: String,
    val isActive: Boolean,
    @JvmField val items: Map<String, EquippedItem> = emptyMap(),
)
