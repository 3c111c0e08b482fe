/*
 * Serializable pair of image assets, one for walk and one for seat.
 */
package leaderboard

import kotlinx.serialization.Serializable

@Serializable
data class RankingSceneResources(val walk: RankingAsset, val seat: RankingAsset)
