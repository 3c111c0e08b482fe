/*
 * Keeps the rankings in one StateFlow and runs the client calls that fill it. A catalog load
 * replaces the whole state, selecting a board fetches or extends that board's pages, and a
 * participation change clears cached pages. A generation counter moves forward on catalog loads
 * and participation changes, and calls that finish after such a move drop their results. Board
 * selections do not move it, so several boards can load at once, each tracked in busyBoards and
 * failedBoards.
 */
package leaderboard

import app.leaderboard.LeaderboardClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SelectionState(private val fetcher: LeaderboardClient) {
    /**
     * Each call captures this value and only writes state while it still matches.
     */
    private var generation = 0
    private val mutableState = MutableStateFlow(RankingsState())
    val state: StateFlow<RankingsState> = mutableState.asStateFlow()

    /** Loads a board's first page, or its next page when [force] is set; skipped while the board is busy. */
    suspend fun select(id: String, force: Boolean) {
        val startState = mutableState.value
        if (id in startState.busyBoards) return
        // Ids outside the current catalog are ignored, so nothing loads before loadBoards
        // succeeds.
        if (startState.boards.none { it.id == id }) return
        val startPage = startState.pages[id]
        // Forcing needs a saved page with a nextPosition; after the last page the call returns.
        if (force && startPage?.nextPosition == null) return
        val startGeneration = generation
        mutableState.update {
            it.copy(busyBoards = it.busyBoards + id, failedBoards = it.failedBoards - id)
        }
        try {
            val snapshotId = if (force) startPage?.snapshotId else null
            // A first load starts at cursor 0 with no snapshot, and a forced load continues from
            // the saved page's snapshot and position.
            val cursor = if (force) requireNotNull(startPage?.nextPosition) else 0
            val fetched = fetcher.fetchPage(id, snapshotId, cursor)
            // A newer load or participation change has already reset the state, so the page is
            // dropped and finally leaves busyBoards alone.
            if (startGeneration != generation) return
            val nextPage = if (force) {
                // A following page must come from the same snapshot and repeat no entry.
                val previous = startPage!!
                // A failed check throws, and the generic catch then marks the board failed.
                require(fetched.snapshotId == previous.snapshotId)
                require(fetched.entries.none { entry -> previous.entries.any { it.id == entry.id } })
                // For example, 20 saved entries plus 20 fetched ones give 40 entries, keeping the
                // fetched page's other fields.
                fetched.copy(entries = previous.entries + fetched.entries)
            } else {
                fetched
            }
            mutableState.update { it.copy(pages = it.pages + (id to nextPage)) }
        } catch (error: CancellationException) {
            // Cancellation is rethrown, but finally still clears the busy mark.
            throw error
        } catch (_: Exception) {
            // Failure marks only this board; it never touches the other boards.
            if (startGeneration == generation) mutableState.update { it.copy(failedBoards = it.failedBoards + id) }
        } finally {
            if (startGeneration == generation) mutableState.update { it.copy(busyBoards = it.busyBoards - id) }
        }
    }

    suspend fun refreshParticipation(enabled: Boolean) {
        val startState = mutableState.value
        if (startState.changingParticipation || startState.loading) return
        // Moving the generation orphans running selections, and clearing busyBoards lets boards be
        // selected again at once.
        val startGeneration = ++generation
        mutableState.update { it.copy(busyBoards = emptySet(), changingParticipation = true) }
        try {
            val status = fetcher.fetchParticipation(enabled)
            if (startGeneration != generation) return
            mutableState.update {
                it.copy(
                    pages = emptyMap(),
                    participation = status,
                    failedBoards = emptySet(),
                    hasError = false,
                )
            }
        } catch (error: CancellationException) {
            throw error
        } catch (_: Exception) {
            // On failure pages and participation stay as they were.
            if (startGeneration == generation) mutableState.update { it.copy(hasError = true) }
        } finally {
            if (startGeneration == generation) mutableState.update { it.copy(changingParticipation = false) }
        }
    }

    /** Loads the board catalog, then the participation status, and keeps only the valid boards. */
    suspend fun loadBoards() {
        val startGeneration = ++generation
        // Replacing the whole state drops pages and the busy and failed sets.
        mutableState.value = RankingsState(loading = true)
        try {
            // Both fetches must succeed, and a failure in either leaves only hasError set.
            val catalog = fetcher.fetchVisibleItems()
            val participation = fetcher.fetchParticipation(null)
            if (startGeneration != generation) return
            // Boards failing isValid are dropped, so select ignores their ids.
            val visible = catalog.boards.filter(RankingDefinition::isValid)
            mutableState.value = RankingsState(boards = visible, participation = participation)
        } catch (error: CancellationException) {
            throw error
        } catch (_: Exception) {
            if (startGeneration != generation) return
            mutableState.value = RankingsState(hasError = true)
        }
    }
}
