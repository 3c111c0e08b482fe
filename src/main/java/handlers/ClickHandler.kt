package handlers

import androidx.compose.runtime.MutableState
import leaderboard.RankingDefinition

/**
 * Click handlers of the leaderboard; kind selects the handler.
 * 16: a board's header click opens the board, or closes it when open (the set of open board ids).
 */
class ClickHandler(
    @JvmField val definition: RankingDefinition,
    @JvmField val kind: Int,
    @JvmField val expandedBoards: MutableState<Any?>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val open = expandedBoards.value as Set<String>? ?: emptySet()
        val id = definition.id
        expandedBoards.value = if (id in open) open - id else open + id
    }
}
