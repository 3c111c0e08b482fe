/*
 * Serializable match-join request body; channel defaults to "focus" when the caller omits it.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class MatchJoinBody(
  val code: String,
  val channel: String = "focus",
  val spriteKey: String,
  val gender: Int,
  val displayName: String,
  val startedAt: String,
  val sceneSlug: String,
  val trailLevel: String,
)
