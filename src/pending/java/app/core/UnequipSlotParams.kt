package app.core

import kotlinx.serialization.Serializable

/**
 * The property name "slot" is the only serialized key.
 */
@Serializable
data class UnequipSlotParams(val slot: String)
