package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * user and stats are required; equipped defaults to null, inventory to empty.
 */
@Serializable
data class ProfilePayload(
    val user: UserRow,
    val stats: UserStats,
    val equipped: EquippedSlots? = null,
    val inventory: List<InventoryRow> = emptyList(),
) {
    /**
     * Built by ProfilePayloadSerializer: bit n of seen is set when element n was read. user and
     * stats are required; an unread equipped or inventory takes its default.
     */
    constructor(seen: Int, user: UserRow?, stats: UserStats?, equipped: EquippedSlots?, inventory: List<*>?) : this(
        user ?: throwMissing(seen),
        stats ?: throwMissing(seen),
        if (seen and 4 != 0) equipped else null,
        @Suppress("UNCHECKED_CAST") (if (seen and 8 != 0 && inventory != null) inventory as List<InventoryRow> else emptyList()),
    )

    /** The account row, under the name the home screen reads. */
    val account: UserRow get() = user

    companion object {
        private val inventorySerializer: Lazy<KSerializer<List<InventoryRow>>> =
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(InventoryItemSerializer) }

        /** Element serializers by element index; only 3, the inventory list, is read. */
        val serializers: Array<Lazy<KSerializer<List<InventoryRow>>>> = Array(4) { inventorySerializer }

        private fun throwMissing(seen: Int): Nothing =
            throw MissingFieldException(listOf("user", "stats").filterIndexed { i, _ -> seen and (1 shl i) == 0 }, "com.melreno.dazepixel.domain.ProfilePayload")
    }
}
