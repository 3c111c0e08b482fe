package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When absent from the input, tags and lines decode as empty lists.
 * Fixed serial name; missing tags and lines decode as empty lists.
 */
@Serializable
@SerialName("com.melreno.dazepixel.data.ExpeditionCopy")
data class ExpeditionCopy(
    val sceneId: String,
    val lang: String,
    val narrative: String,
    val tags: List<String> = emptyList(),
    val lines: List<String> = emptyList(),
)
