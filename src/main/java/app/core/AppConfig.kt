package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys decode to null or an empty list.
 * Every field has a default, so an empty object decodes and the probabilities stay null.
 */
@Serializable
@SerialName("com.melreno.dazepixel.data.DazewzAppConfig")
data class AppConfig(
    val renderBaseURL: String? = null,
    val focusEncounterProbability: Double? = null,
    val focusGoodThingProbability: Double? = null,
    val releaseNotes: List<String> = emptyList(),
) {
    /**
     * The printed label differs from the class name, so search logs by this label.
     */
    override fun toString(): String =
        "DazewzAppConfig(renderBaseURL=" + renderBaseURL + ", focusEncounterProbability=" + focusEncounterProbability +
            ", focusGoodThingProbability=" + focusGoodThingProbability + ", releaseNotes=" + releaseNotes + ")"
}
