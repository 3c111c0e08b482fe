// Stand-in for the leaderboard service at api.service.example (app.leaderboard.LeaderboardClient) and
// its image host images.leaderboard.example (leaderboard.LeaderboardUiKt): the board catalog, ranked
// pages counted from the focus sessions stored in SupabaseStandIn, frozen per snapshot so that paging
// stays in one snapshot, joining and leaving, and plain placeholder images.
package standin

import kotlinx.serialization.json.JsonObject
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

/**
 * Serves two boards, one for the week from Monday and one for a single day, both measured in
 * SupabaseStandIn.ZONE. A page request without a snapshot id freezes a new ranking. Later pages
 * pass that id together with after, the last position already shown, so paging reads one fixed
 * list while new sessions come in. Only joined users with a positive total are ranked, ordered by
 * the seconds of their ended sessions and then by participant id.
 */
class LeaderboardStandIn(private val supabase: SupabaseStandIn) {

    class Board(val id: String, val zh: String, val en: String, val weekly: Boolean)

    class Entry(val userId: String, val participantId: String, val name: String, val score: Long, val rank: Int, val position: Int)

    class Snapshot(val id: String, val board: Board, val start: Instant, val end: Instant, val generatedAt: Instant, val entries: List<Entry>)

    private val boards = listOf(
        Board("focus-week", "本周专注", "Focus this week", weekly = true),
        Board("focus-day", "今日专注", "Focus today", weekly = false),
    )

    /** User id to participant id, for the users who joined the rankings. */
    private val participants = linkedMapOf<String, String>()
    private val snapshots = mutableMapOf<String, Snapshot>()

    @Synchronized
    fun handle(call: Call): Boolean {
        val path = call.path
        when {
            path.startsWith("/api/v1/leaderboard-scenes/image") -> call.png(solidPng(64, 32, colourOf(call.query.toString())))
            path.startsWith("/api/v1/leaderboard-portraits/image") -> call.png(solidPng(32, 32, colourOf(call.query.toString())))
            path.startsWith("/api/v1/leaderboard-npc-assets/") -> call.png(solidPng(32, 32, colourOf(path)))
            path == "/api/v1/leaderboards" || path.startsWith("/api/v1/leaderboards/") -> {
                val user = supabase.userOf(call.bearer) ?: throw HttpError(401, obj("error" to "unauthorized"))
                val rest = path.removePrefix("/api/v1/leaderboards").removePrefix("/")
                when {
                    rest.isEmpty() -> call.json(obj("schemaVersion" to 1, "boards" to boards.map { obj("id" to it.id, "title" to mapOf("zh" to it.zh, "en" to it.en), "metric" to "focus_seconds") }))
                    rest == "participation" -> {
                        if (call.method == "PUT") {
                            if (call.body.bool("join") ?: throw HttpError(400, obj("error" to "join_missing"))) participants.getOrPut(user.id) { uuid() }
                            else participants.remove(user.id)
                        }
                        call.json(participation(user.id))
                    }
                    else -> call.json(page(call, user.id, boards.firstOrNull { it.id == rest } ?: throw HttpError(404, obj("error" to "board_not_found"))))
                }
            }
            else -> return false
        }
        return true
    }

    private fun participation(userId: String) = obj(
        "schemaVersion" to 1, "participantId" to participants[userId], "participation" to if (userId in participants) "joined" else "not_joined",
    )

    private fun page(call: Call, userId: String, board: Board): JsonObject {
        val snapshot = call.query["snapshot"]?.let { id -> snapshots[id]?.takeIf { it.board === board } ?: throw HttpError(404, obj("error" to "snapshot_not_found")) }
            ?: takeSnapshot(board)
        val after = call.query["after"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val limit = call.query["limit"]?.toIntOrNull()?.coerceIn(1, 100) ?: 30
        val entries = snapshot.entries.filter { it.position > after }
        val shown = entries.take(limit)
        fun entryJson(e: Entry) = obj(
            "participantId" to e.participantId, "name" to e.name, "rank" to e.rank, "position" to e.position, "score" to e.score,
            "portraitURL" to "${call.base}/api/v1/leaderboard-portraits/image?participant=${e.participantId}",
        )
        return obj(
            "schemaVersion" to 1, "boardId" to board.id, "snapshotId" to snapshot.id,
            "periodStart" to snapshot.start.toString(), "periodEnd" to snapshot.end.toString(), "generatedAt" to snapshot.generatedAt.toString(),
            // LeaderboardClient reads timeZone and the RankingPage model names it timezone; both are sent.
            "timeZone" to "Asia/Shanghai", "timezone" to "Asia/Shanghai",
            "state" to if (Instant.now().isBefore(snapshot.end)) "live" else "final",
            "participation" to if (userId in participants) "joined" else "not_joined",
            "entries" to shown.map(::entryJson),
            "me" to snapshot.entries.firstOrNull { it.userId == userId }?.let(::entryJson),
            "nextPosition" to shown.lastOrNull()?.position?.takeIf { entries.size > shown.size },
        )
    }

    /** Seconds focused in the board's period by each joined user, highest first; equal scores share a rank. */
    private fun takeSnapshot(board: Board): Snapshot {
        val today = LocalDate.now(SupabaseStandIn.ZONE)
        val first = if (board.weekly) today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) else today
        val start = first.atStartOfDay(SupabaseStandIn.ZONE).toInstant()
        val end = first.plusDays(if (board.weekly) 7 else 1).atStartOfDay(SupabaseStandIn.ZONE).toInstant()
        val scores = supabase.endedSessions()
            .filter { (user, session) -> user.id in participants && !session.endedAt!!.isBefore(start) && session.endedAt!!.isBefore(end) }
            .groupBy({ it.first }, { it.second.duration.toLong() })
            .map { (user, seconds) -> user to seconds.sum() }
            .filter { it.second > 0 }
            .sortedWith(compareByDescending<Pair<SupabaseStandIn.User, Long>> { it.second }.thenBy { participants[it.first.id] })
        var rank = 0
        val entries = scores.mapIndexed { i, (user, score) ->
            if (i == 0 || scores[i - 1].second != score) rank = i + 1
            Entry(user.id, participants.getValue(user.id), user.buddy.displayName ?: "专注旅人", score, rank, i + 1)
        }
        return Snapshot(uuid(), board, start, end, Instant.now(), entries).also { snapshots[it.id] = it }
    }
}
