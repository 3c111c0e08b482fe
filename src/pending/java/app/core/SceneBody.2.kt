package app.core

import kotlinx.serialization.Serializable

/**
 * A body without a slug decodes with a null slug.
 */
@Serializable
data class SceneBody(
    val sceneSlug: String? = null
)
