/*
 * Holds a portrait's width, height and body bounds, serializing every RankingBounds with
 * RankingBoundsSerializer.
 */
@file:UseSerializers(RankingBoundsSerializer::class)

package leaderboard

import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

@Serializable
data class RankingPortraitGeometry(
    val width: Int,
    val height: Int,
    val bodyBounds: RankingBounds,
)
