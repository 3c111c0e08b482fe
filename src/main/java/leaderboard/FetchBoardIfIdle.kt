package leaderboard

import app.closures.MutableState2

/** Loads a board only when the rankings aren't loading and no page was given. */
internal suspend fun fetchBoardIfIdle(
    state: MutableState2<RankingsState>,
    page: RankingPage?,
    selection: SelectionState,
    definition: RankingDefinition,
) {
    if (state.value.loading || page != null) return
    // False asks for the first page; select still skips busy or unknown boards.
    selection.select(definition.id, false)
}
