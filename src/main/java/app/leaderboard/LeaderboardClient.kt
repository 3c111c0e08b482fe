/*
 * Fetches leaderboard data for one signed-in account over HTTP and checks every decoded response
 * before returning it. The three public fetch methods all go through fetch. It refreshes the
 * session, adds the bearer token and checks before and after the call that the session user is
 * still accountId. Any broken rule makes require throw IllegalArgumentException, so callers never
 * get partly checked data. The class is also a MatchCallback that flags text spans equal to
 * accountId.
 */
package app.leaderboard

import app.core.serverUrl
import android.text.TextUtils
import app.core.SupabaseHolder
import io.github.jan.supabase.auth.auth
import java.io.IOException
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import leaderboard.RankingCatalog
import leaderboard.RankingDefinition
import leaderboard.RankingEntry
import leaderboard.RankingPage
import leaderboard.RankingParticipation
import leaderboard.isValidUuid
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

// kind selects how toString renders accountId; 2 is the leaderboard client.
class LeaderboardClient(
    val accountId: String,
    val kind: Int,
) : MatchCallback {
    /**
     * Uses the default kind, so toString falls back to the object form.
     */
    constructor(accountId: String) : this(accountId, 2)

    suspend fun fetchVisibleItems(): RankingCatalog =
        SupabaseHolder.json.decodeFromString(
            RankingCatalog.serializer(),
            fetch(""),
        )
            .let { catalog ->
                require(catalog.schemaVersion == 1 && catalog.boards.size <= 100)
                // Duplicate board ids reject the whole catalog, while boards that fail isValid are
                // silently dropped on the next line.
                require(catalog.boards.map(RankingDefinition::id).toSet().size == catalog.boards.size)
                val items = catalog.boards.filter(RankingDefinition::isValid)
                catalog.copy(boards = items)
            }

    /**
     * Position is the cursor after which entries are wanted, from 0 up to one million.
     */
    suspend fun fetchPage(
        boardId: String,
        snapshotId: String?,
        position: Int,
    ): RankingPage {
        // A page after the first (position above 0) requires the snapshotId from an earlier page,
        // so paging stays within one snapshot.
        require(
            boardId.matches(Regex("^[a-z0-9][a-z0-9-]{0,63}$")) &&
                position in 0..1_000_000 &&
                (position == 0 || snapshotId != null),
        )
        snapshotId?.let { require(it.isValidUuid()) }
        val query = buildMap {
            put("after", position.toString())
            put("limit", "30")
            put("scenes", "true")
            snapshotId?.let { put("snapshot", it) }
        }
        val page = SupabaseHolder.json.decodeFromString(
            RankingPage.serializer(),
            fetch("/$boardId", query = query),
        )
        with(page) {
            require(
                schemaVersion == 1 &&
                    this.boardId == boardId &&
                    this.snapshotId.isValidUuid() &&
                    (snapshotId == null || this.snapshotId == snapshotId) &&
                    timezone == "Asia/Shanghai" &&
                    state in setOf("live", "final") &&
                    participation in setOf("joined", "not_joined") &&
                    Instant.parse(periodEnd) > Instant.parse(periodStart) &&
                    Instant.parse(generatedAt) != null &&
                    (entries.size <= 30 && entries.map(RankingEntry::participantId).toSet().size == entries.size),
            )
            // Folds from the requested position, so positions must rise strictly: after 30 the
            // entries may be 31, 32, 35 but not 31, 31. Rank may trail position, which allows
            // ties. Scores must stay below 2^53, the range a JSON number holds exactly as a
            // double.
            entries.fold(position) { previous, entry ->
                require(
                    entry.position > previous &&
                        entry.rank in 1..entry.position &&
                        entry.score in 1..(1L shl 53) - 1 &&
                        entry.name.length <= 200 &&
                        entry.participantId.length <= 200,
                )
                entry.position
            }
            // When another page exists, its cursor must equal the last entry's position: entries
            // ending at 60 must give nextPosition 60, which the caller passes as the next
            // position.
            nextPosition?.let { next ->
                require(next > position && entries.lastOrNull()?.position == next)
            }
        }
        return page
    }

    /**
     * A null join reads the current state with a GET, while true or false sends a PUT with that
     * choice. No platform or version parameters are added, and a joined result must carry a
     * participantId.
     */
    suspend fun fetchParticipation(join: Boolean?): RankingParticipation =
        SupabaseHolder.json.decodeFromString(
            RankingParticipation.serializer(),
            fetch("/participation", ensureKnownVersion = false, join = join),
        ).also { participation ->
            require(
                participation.schemaVersion == 1 &&
                    participation.participation in setOf("joined", "not_joined") &&
                    !(
                        participation.participation == "joined" &&
                            participation.participantId == null
                        ),
            )
        }

    /**
     * Returns the raw response body. It throws IOException when there is no session or the server
     * answers 401, and IllegalStateException when the session belongs to another account.
     */
    private suspend fun fetch(
        suffix: String,
        ensureKnownVersion: Boolean = true,
        query: Map<String, String> = emptyMap(),
        join: Boolean? = null,
    ): String {
        SupabaseHolder.refreshSessionIfNeeded()
        val auth = SupabaseHolder.client.auth
        val session = auth.currentSessionOrNull()
            ?: throw IOException("Unauthorized")
        check(session.user?.id == accountId) { "Account changed" }
        val url = serverUrl("$LEADERBOARD_ENDPOINT$suffix").toHttpUrl().newBuilder().apply {
            for ((key, value) in query) addQueryParameter(key, value)
            if (ensureKnownVersion) {
                // Only the numeric part of the version is sent.
                addQueryParameter("platform", "android")
                addQueryParameter(
                    "version",
                    "1.1.13".substringBefore('-'),
                )
            }
        }
        val request = Request.Builder()
            .url(url.build())
            .header("Authorization", "Bearer ${session.accessToken}")
            .header("Accept", "application/json")
            .header("Cache-Control", "no-store")
            .apply {
                // Without join the builder keeps its default GET.
                join?.let { accepted ->
                    method(
                        "PUT",
                        """{"join":$accepted}""".toRequestBody(
                            "application/json".toMediaType(),
                        ),
                    )
                }
            }
            .build()
        val body = withContext(Dispatchers.IO) {
            app.core.HttpKit.client.newCall(request).execute().use { response ->
                if (response.code == 401) throw IOException("Unauthorized")
                // Other error statuses are not rejected here, and their body goes to the caller as
                // is.
                response.body.string()
            }
        }
        // The signed-in account may have changed while the request was running.
        check(auth.currentSessionOrNull()?.user?.id == accountId) {
            "Account changed"
        }
        return body
    }

    /** [fetch] under the name its lowered continuation (MapFetchContinuation) re-enters. */
    suspend fun request(suffix: String, ensureKnownVersion: Boolean, query: Map<String, String>, join: Boolean?): String =
        fetch(suffix, ensureKnownVersion, query, join)

    override fun result(): Any = this

    /**
     * Kinds 1 and 3 expose accountId; every other kind, including 2, gives Object.toString.
     */
    override fun toString(): String = when (kind) {
        1 -> accountId
        3 -> "Phase('$accountId')"
        else -> super.toString()
    }

    /**
     * Compares the matched span with accountId by content. On a match it rewrites the flags and
     * returns false, so flags 11 become 11 and 3 = 3, then 3 or 4 = 7. Any other span leaves the
     * metadata untouched and returns true.
     */
    override fun onMatch(sequence: CharSequence, start: Int, end: Int, metadata: MatchMetadata): Boolean {
        if (TextUtils.equals(sequence.subSequence(start, end), accountId)) {
            // Keep the two low flag bits and set the 0x4 flag.
            metadata.flags = metadata.flags and 3 or 4
            return false
        }
        return true
    }

    private companion object {
        const val LEADERBOARD_ENDPOINT =
            "https://api.service.example/api/v1/leaderboards"
    }
}
