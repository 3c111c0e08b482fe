/*
 * Serializable participation record: a schema version, a participation string and a participant id
 * that defaults to null.
 */
package leaderboard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.melreno.dazepixel.leaderboard.RankingParticipation")
data class RankingParticipation(
    val schemaVersion: Int,
    val participantId: String? = null,
    val participation: String
)
