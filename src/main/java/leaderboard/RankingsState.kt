/*
 * Immutable ranking state in which every field defaults to empty, null or false, so
 * RankingsState() is a valid starting value; change it through copy.
 */
package leaderboard

data class RankingsState(
    val boards: List<RankingDefinition> = emptyList(),
    @JvmField val pages: Map<String, RankingPage> = emptyMap(),
    @JvmField val participation: RankingParticipation? = null,
    @JvmField val loading: Boolean = false,
    @JvmField val busyBoards: Set<String> = emptySet(),
    @JvmField val failedBoards: Set<String> = emptySet(),
    val changingParticipation: Boolean = false,
    val hasError: Boolean = false,
)
