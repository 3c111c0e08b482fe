package app.core

import kotlinx.serialization.SerialName

/**
 * Fixed serial name; missing tags and lines decode as empty lists.
 */
@kotlinx.serialization.Serializable
@SerialName("com.melreno.dazepixel.data.ExpeditionCopy")
data class ExpeditionCopy(
    val sceneId: String,
    val lang: String,
    val narrative: String,
    val tags: List<String> = emptyList(),
    val lines: List<String> = emptyList(),
)
