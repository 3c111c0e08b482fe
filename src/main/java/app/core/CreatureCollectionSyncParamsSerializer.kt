/*
 * Defines a serializable body holding a list of creature keys, written to JSON under the name
 * p_creature_keys, plus an object exposing its serializer.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Parameters for syncing the keys of collected creatures.
 */
@Serializable
@SerialName("com.melreno.dazepixel.data.DazepixelRepository.CreatureCollectionSyncParams")
class CreatureCollectionSyncParams(
    @SerialName("p_creature_keys")
    val pCreatureKeys: List<String>
)

/**
 * Every KSerializer member delegates to the generated serializer.
 */
object CreatureCollectionSyncParamsSerializer :
    kotlinx.serialization.KSerializer<CreatureCollectionSyncParams> by CreatureCollectionSyncParams.serializer()
