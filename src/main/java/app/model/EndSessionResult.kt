package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Result of ending a focus session.
 * Keys are snake_case; duration, EXP and coin are required, while other fields default to 0 or
 * null.
 */
@Serializable
@SerialName("com.melreno.dazepixel.domain.EndSessionResult")
data class EndSessionResult(
    @SerialName("duration_seconds")
    val durationSeconds: Int,  // Duration of the session in seconds
    @SerialName("exp_earned")
    val expEarned: Int,        // EXP gained by the player
    @SerialName("coin_earned")
    val coinEarned: Int,       // Coins gained by the player
    @SerialName("completed_bonus")
    val completedBonus: Int = 0, // completion bonus EXP
    @SerialName("daily_reward")
    val dailyReward: Int = 0, // daily reward
    /**
     * 任務奪寶結果，預設為 null。
     */
    @SerialName("equip_reward")
    val equipReward: FocusEquipReward? = null,
)
