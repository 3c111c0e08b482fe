/*
 * Reads a saved focus session and its running quality totals back from the private preferences
 * file "focus_session". Every read tolerates missing or bad values: it falls back to defaults,
 * clamps counters at zero and maps a zero timestamp to null. The stored session_id ties both
 * loaders to one session.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import app.model.FocusMode

class FocusSessionStore(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("focus_session", Context.MODE_PRIVATE)

    fun loadSuperQuality(sessionId: String): StoredSuperQuality {
        // Totals saved under a different session, or when no session exists, are ignored, and an
        // empty StoredSuperQuality is returned.
        if (preferences.getString("session_id", null) != sessionId) return StoredSuperQuality()
        // SharedPreferences has no double getter, so the sum is stored as the raw long bits of a
        // double; the default is the bits of 0.0, which decode back to 0.0.
        return StoredSuperQuality(
            java.lang.Double.longBitsToDouble(
                preferences.getLong("super_quality_sum_bits", java.lang.Double.doubleToLongBits(0.0))
            ),
            preferences.getLong("super_quality_sample_count", 0L).coerceAtLeast(0L)
        )
    }

    fun loadSession(): StoredFocusSession? {
        val sessionId = preferences.getString("session_id", null) ?: return null
        // A null mode becomes an empty string, and any name that is not a FocusMode constant makes
        // valueOf throw; both cases fall back to NORMAL.
        val mode = runCatching {
            FocusMode.valueOf(preferences.getString("mode", FocusMode.NORMAL.name).orEmpty())
        }.getOrDefault(FocusMode.NORMAL)
        // A missing start time becomes the current time, and the display start then defaults to
        // this same value.
        val startedAtMillis = preferences.getLong("started_at", System.currentTimeMillis())
        val sceneSlug = preferences.getString("scene_slug", "HOME") ?: "HOME"
        // A backgrounded_at of 0 or below becomes null. Each counter is clamped, so a stored -5
        // reads as 0.
        return StoredFocusSession(
            sessionId = sessionId,
            mode = mode,
            sceneSlug = sceneSlug,
            startedAtMillis = startedAtMillis,
            displayStartedAtMillis = preferences.getLong("display_started_at", startedAtMillis),
            backgroundedAtMillis = preferences.getLong("backgrounded_at", 0L).takeIf { it > 0L },
            accumulatedDurationSeconds = preferences.getInt("accumulated_duration", 0).coerceAtLeast(0),
            accumulatedExpEarned = preferences.getInt("accumulated_exp", 0).coerceAtLeast(0),
            accumulatedCoinEarned = preferences.getInt("accumulated_coin", 0).coerceAtLeast(0),
            pendingCoinEarned = preferences.getInt("pending_coin", 0).coerceAtLeast(0),
            accumulatedCompletedBonus = preferences.getInt("accumulated_completed_bonus", 0).coerceAtLeast(0),
            accumulatedDailyReward = preferences.getInt("accumulated_daily_reward", 0).coerceAtLeast(0),
            focusCategoryKey = preferences.getString("focus_category_key", null),
            focusCategoryName = preferences.getString("focus_category_name", null)
        )
    }

}
