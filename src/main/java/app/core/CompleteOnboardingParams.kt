/*
 * Holds the serializable data sent when onboarding completes.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable data class CompleteOnboardingParams(
  val displayName: String,
  val gender: String,
  val items: List<String>,
)
