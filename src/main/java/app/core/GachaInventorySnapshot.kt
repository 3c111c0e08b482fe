package app.core

import app.model.InventoryItem
import app.model.ProfilePayload

/** Profile and inventory read together after a roll failed, so the gacha screen shows the server's state. */
data class GachaInventorySnapshot(
    val profile: ProfilePayload,
    val inventory: List<InventoryItem>,
)
