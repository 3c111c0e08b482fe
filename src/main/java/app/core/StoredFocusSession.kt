/*
 * Holds an immutable local record of one focus session: its identity, mode, scene, start and
 * backgrounding times, running totals of duration, exp, coins, pending coins, completed bonus and
 * daily reward, and an optional category key and name. The companion rebuilds a session by copy,
 * with a bitmask choosing which fields keep their current values.
 */
package app.core

import app.model.FocusMode

/**
 * 本地持久化的专注会话。
 */
data class StoredFocusSession(
    val sessionId: String,
    @JvmField val mode: FocusMode,
    val sceneSlug: String,
    val startedAtMillis: Long,
    @JvmField val displayStartedAtMillis: Long,
    @JvmField val backgroundedAtMillis: Long?,
    val accumulatedDurationSeconds: Int,
    val accumulatedExpEarned: Int,
    val accumulatedCoinEarned: Int,
    val pendingCoinEarned: Int,
    val accumulatedCompletedBonus: Int,
    val accumulatedDailyReward: Int,
    val focusCategoryKey: String?,
    val focusCategoryName: String?
) {
    /**
     * Mask bits 4 to 10 map, in declaration order, to displayStartedAtMillis through
     * accumulatedCompletedBonus; the other fields always come from session. A cleared bit 4 with a
     * null displayStartedAtMillis throws NullPointerException. For example, mask 2032 (bits 4 to
     * 10 all set) returns a copy equal to session, while 1968 (2032 minus 64, bit 6 cleared)
     * replaces only accumulatedDurationSeconds.
     */
    companion object {
        /**
         * copy() as the lowered Java callers make it, from displayStartedAtMillis to
         * accumulatedCompletedBonus: a set bit i of mask keeps field i of session.
         */
        @JvmStatic
        fun copyWithOverrides(
            session: StoredFocusSession,
            displayStartedAtMillis: Long?,
            backgroundedAtMillis: Long?,
            accumulatedDurationSeconds: Int,
            accumulatedExpEarned: Int,
            accumulatedCoinEarned: Int,
            pendingCoinEarned: Int,
            accumulatedCompletedBonus: Int,
            mask: Int,
        ): StoredFocusSession = session.copy(
            displayStartedAtMillis = if (mask and (1 shl 4) != 0) session.displayStartedAtMillis else displayStartedAtMillis!!,
            backgroundedAtMillis = if (mask and (1 shl 5) != 0) session.backgroundedAtMillis else backgroundedAtMillis,
            accumulatedDurationSeconds = if (mask and (1 shl 6) != 0) session.accumulatedDurationSeconds else accumulatedDurationSeconds,
            accumulatedExpEarned = if (mask and (1 shl 7) != 0) session.accumulatedExpEarned else accumulatedExpEarned,
            accumulatedCoinEarned = if (mask and (1 shl 8) != 0) session.accumulatedCoinEarned else accumulatedCoinEarned,
            pendingCoinEarned = if (mask and (1 shl 9) != 0) session.pendingCoinEarned else pendingCoinEarned,
            accumulatedCompletedBonus = if (mask and (1 shl 10) != 0) session.accumulatedCompletedBonus else accumulatedCompletedBonus,
        )
    }
}
