/*
 * Serializes the outfit slot index to switch to under the key p_slot_index.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SwitchOutfitParams(
    @SerialName("p_slot_index") val slotIndex: Int,
)
