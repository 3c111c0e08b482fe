package app.core

import kotlinx.serialization.Serializable

/**
 * creatureKey is a required key, so decoding fails when it is absent.
 */
@Serializable
data class CreatureCollectionRecord(
    val creatureKey: String,
)
