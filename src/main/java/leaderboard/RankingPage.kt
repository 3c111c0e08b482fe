/*
 * A serializable page of a ranking board snapshot, holding its period and state strings, entries,
 * and optional me and nextPosition values.
 */
package leaderboard

import kotlinx.serialization.Serializable

@Serializable
public data class RankingPage(
    val schemaVersion: Int,
    val boardId: String,
    val snapshotId: String,
    val periodStart: String,
    val periodEnd: String,
    val generatedAt: String,
    val timezone: String,
    val state: String,
    val participation: String,
    @JvmField val entries: List<RankingEntry>,
    val me: RankingEntry? = null,
    val nextPosition: Int? = null,
)
