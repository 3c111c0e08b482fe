package handlers

import androidx.compose.runtime.MutableState
import leaderboard.RankingDefinition

/**
 * Click handlers of the leaderboard; kind selects the handler.
 * 16: a board's row click opens the board: its id becomes the rankings dialog's selected board id
 * (SelectionDialog's selectedId, which back clears).
 */
class ClickHandler(
    @JvmField val definition: RankingDefinition,
    @JvmField val kind: Int,
    @JvmField val selectedId: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        selectedId.value = definition.id
    }
}
