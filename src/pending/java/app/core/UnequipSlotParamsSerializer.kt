package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The slot is written under the RPC parameter name "p_slot".
@Serializable @SerialName("com.example.dazepixel.data.DazepixelRepository.UnequipSlotParams") data class UnequipSlotParams(@SerialName("p_slot") val slot: String)
