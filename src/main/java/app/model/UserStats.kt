/*
 * Serializable per-user totals: exp, coin balance, lifetime coin, pity counters per rarity, pull
 * count and claim flags.
 */
package app.model

import kotlinx.serialization.Serializable

/**
 * Uses UserStatsSerializer; starterSetClaimed alone is nullable, defaulting to null rather than
 * false.
 */
@Serializable(with = UserStatsSerializer::class)
data class UserStats(
  val userId: kotlin.String,
  val totalExp: kotlin.Int = 0,
  val totalCoin: kotlin.Int = 0,
  val coinEarnedLifetime: kotlin.Int = 0,
  val pityRare: kotlin.Int = 0,
  val pityEpic: kotlin.Int = 0,
  val pityLegendary: kotlin.Int = 0,
  val firstRareGrantUsed: kotlin.Boolean = false,
  val pullsTotal: kotlin.Int = 0,
  val starterSetClaimed: kotlin.Boolean? = null,
)
