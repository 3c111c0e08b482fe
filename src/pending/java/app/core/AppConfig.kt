package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys decode to null or an empty list.
 */
@Serializable
@SerialName("com.melreno.dazepixel.data.DazewzAppConfig")
data class AppConfig(
    val renderBaseURL: String? = null,
    val focusEncounterProbability: Double? = null,
    val focusGoodThingProbability: Double? = null,
    val releaseNotes: List<String> = emptyList(),
)
