/*
 * Describes one serializable leaderboard row; portrait, equipment and scene fields default to null
 * and may be omitted.
 */
package leaderboard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Its serial name is fixed by the annotation below rather than taken from this package.
 */
@Serializable
@SerialName("com.example.app.leaderboard.RankingEntry")
data class RankingEntry(
    val participantId: String,
    val name: String,
    val rank: Int,
    val position: Int,
    val score: Long,
    val portraitURL: String? = null,
    val portraitGeometry: RankingPortraitGeometry? = null,
    val equipmentStyles: List<String>? = null,
    val sceneResources: RankingSceneResources? = null,
)
