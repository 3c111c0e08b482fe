package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * sceneSlug defaults to null, so an empty object still decodes.
 */
@Serializable
@SerialName("com.melreno.dazepixel.data.BuddyWalkService.SceneBody")
data class SceneBody(
    val sceneSlug: String? = null,
)
