/*
 * Wraps one ranking load as a suspend lambda: kind 0 passes false, kind 1 passes true, and any
 * other kind loads with false only when a definition is present.
 */
package leaderboard

import kotlinx.coroutines.CoroutineScope

class LoadRankingCoroutine(
    val repository: LeaderboardViewModel,
    val request: LeaderboardDefinition?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * This constructor fixes kind to 2, the variant that skips the load when request is null.
     */
    constructor(request: LeaderboardDefinition?, repository: LeaderboardViewModel) : this(repository, request, 2)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> repository.loadRanking(request!!.id, false)
            1 -> repository.loadRanking(request!!.id, true)
            // Only this variant tolerates a missing definition
            else -> if (request != null) {
                repository.loadRanking(request.id, false)
            }
        }
    }
}
