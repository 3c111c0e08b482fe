package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized key is creature_key, not the Kotlin property name.
 */
@Serializable
@SerialName("com.melreno.dazepixel.data.DazepixelRepository.CreatureCollectionRecord")
class CreatureCollectionRecord(
    @SerialName("creature_key") val creatureKey: String,
)
