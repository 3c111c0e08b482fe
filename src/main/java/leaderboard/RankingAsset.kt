/*
 * Serializable image reference holding a URL, integer width and height, and an optional
 * characterBottom that defaults to null.
 */
package leaderboard

import kotlinx.serialization.Serializable

@Serializable
data class RankingAsset(val url: String, val width: Int, val height: Int, val characterBottom: Double? = null)
