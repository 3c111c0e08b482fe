package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys are snake_case; duration, EXP and coin are required, while other fields default to 0 or
 * null.
 */
@Serializable
@SerialName("com.melreno.dazepixel.domain.EndSessionResult")
data class EndSessionResult(
  @SerialName("duration_seconds")
  val durationSeconds: kotlin.Int,
  @SerialName("exp_earned")
  val expEarned: kotlin.Int,
  @SerialName("coin_earned")
  val coinEarned: kotlin.Int,
  @SerialName("completed_bonus")
  val completedBonus: kotlin.Int = 0,
  @SerialName("daily_reward")
  val dailyReward: kotlin.Int = 0,
  @SerialName("equip_reward")
  val equipReward: app.model.FocusEquipReward? = null,
)
