package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * sceneSlug defaults to null, so an empty object still decodes.
 * A body without a slug decodes with a null slug.
 */
@Serializable
@SerialName("com.melreno.dazepixel.data.BuddyWalkService.SceneBody")
data class SceneBody(
    val sceneSlug: String? = null,
)
