package app.model

import kotlinx.serialization.Serializable

/**
 * user and stats are required; equipped defaults to null, inventory to empty.
 */
@Serializable
data class ProfilePayload(
    val user: UserRow,
    val stats: UserStats,
    val equipped: EquippedSlots? = null,
    val inventory: List<InventoryRow> = emptyList(),
)
