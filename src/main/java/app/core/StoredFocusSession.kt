package app.core

import app.model.FocusMode

/**
 * 本地持久化的专注会话。
 */
data class StoredFocusSession(
    val sessionId: String,
    val mode: FocusMode,
    val sceneSlug: String,
    val startedAtMillis: Long,
    val displayStartedAtMillis: Long,
    val backgroundedAtMillis: Long?,
    val accumulatedDurationSeconds: Int,
    val accumulatedExpEarned: Int,
    val accumulatedCoinEarned: Int,
    val pendingCoinEarned: Int,
    val accumulatedCompletedBonus: Int,
    val accumulatedDailyReward: Int,
    val focusCategoryKey: String?,
    val focusCategoryName: String?
)
