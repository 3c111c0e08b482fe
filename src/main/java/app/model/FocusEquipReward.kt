package app.model

import kotlinx.serialization.Serializable

@Serializable
data class FocusEquipReward(
    val rollId: String,
    val item: GachaRolledItem,
    val currentEquipped: EquippedItem? = null,
)
