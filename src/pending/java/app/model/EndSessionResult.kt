package app.model

import kotlinx.serialization.Serializable

/**
 * Result of ending a focus session.
 */
@Serializable
data class EndSessionResult(
    val durationSeconds: Int,  // Duration of the session in seconds
    val expEarned: Int,        // EXP gained by the player
    val coinEarned: Int,       // Coins gained by the player
    val completedBonus: Int = 0, // completion bonus EXP
    val dailyReward: Int = 0, // daily reward
    /**
     * 任務奪寶結果，預設為 null。
     */
    val equipReward: FocusEquipReward? = null,
)
