/*
 * Holds a coin refund with the resulting profile and outfit list.
 */
package app.core

import app.model.ProfilePayload

data class InventoryRecycleSnapshot(
    val coinRefund: Int,
    val profile: ProfilePayload,
    val outfits: List<OutfitItem>
)
