package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The property name "slot" is the only serialized key.
 */
// The slot is written under the RPC parameter name "p_slot".
@Serializable
@SerialName("com.example.dazepixel.data.DazepixelRepository.UnequipSlotParams")
data class UnequipSlotParams(@SerialName("p_slot") val slot: String)
