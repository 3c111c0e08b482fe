package leaderboard

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The effect of a ranking row (kind 0) and of the ranking card (kind 1): both load the board's
 * first page once the rankings are idle and no page is there yet.
 */
class RankingRowAction(
    val page: RankingPage?,
    val selection: SelectionState,
    val definition: RankingDefinition,
    val state: MutableState<*>,
    completion: Continuation<Unit>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        fetchBoardIfIdle(state as MutableState<RankingsState>, page, selection, definition)
    }
}
