package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * creatureKey is a required key, so decoding fails when it is absent.
 * Serialized key is creature_key, not the Kotlin property name.
 */
@Serializable
@SerialName("com.melreno.dazepixel.data.DazepixelRepository.CreatureCollectionRecord")
data class CreatureCollectionRecord(
    @SerialName("creature_key") val creatureKey: String,
)
