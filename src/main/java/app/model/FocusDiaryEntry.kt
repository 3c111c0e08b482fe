/*
 * Serializable record of one focus session: start time, duration in seconds, optional scene and
 * category, earned exp and coin.
 */
package app.model

import kotlinx.serialization.Serializable

/**
 * Serialization is delegated to FocusDiaryEntrySerializer instead of the plugin-generated
 * serializer.
 */
@Serializable(with = FocusDiaryEntrySerializer::class)
data class FocusDiaryEntry(
  val sessionId: String,
  val startedAt: String,
  val durationSeconds: Int,
  val sceneSlug: String? = null,
  val expEarned: Int = 0,
  val coinEarned: Int = 0,
  val mode: String = "normal",
  val focusCategoryKey: String? = null,
  val focusCategoryName: String? = null,
)
