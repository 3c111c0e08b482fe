/*
 * Reward holding a rolled item, its roll id, and optionally the currently equipped item.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable(with = FocusEquipRewardSerializer::class)
data class FocusEquipReward(
    val rollId: String,
    val item: GachaRolledItem,
    val currentEquipped: EquippedItem? = null,
)
