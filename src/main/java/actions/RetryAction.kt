package actions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import leaderboard.RankingDefinition
import leaderboard.SelectionState

/**
 * Retry actions of the leaderboard; kind selects the action.
 * 6: a board whose load failed loads its first page again.
 */
class RetryAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val selection: SelectionState,
    @JvmField val definition: RankingDefinition,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { selection.select(definition.id, false) }
    }
}
