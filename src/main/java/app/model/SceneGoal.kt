/*
 * Pairs a scene id with a target in minutes, with no serialization annotation.
 */
package app.model

data class SceneGoal(
    val sceneId: String,
    val minutes: Int,
)
