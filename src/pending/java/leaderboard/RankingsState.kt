package leaderboard

/**
 * Immutable snapshot of the rankings screen; produce updates with copy() rather than mutation.
 */
data class RankingsState(
    val boards: List<RankingDefinition> = emptyList(),
    val pages: Map<String, RankingPage> = emptyMap(),
    val participation: RankingParticipation? = null,
    val loading: Boolean = false,
    val busyBoards: Set<String> = emptySet(),
    val failedBoards: Set<String> = emptySet(),
    val changingParticipation: Boolean = false,
    val hasError: Boolean = false,
)
