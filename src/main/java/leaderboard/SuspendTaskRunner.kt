/*
 * Calls refresh on the owning SelectionState when run from a coroutine.
 */
package leaderboard

import kotlinx.coroutines.CoroutineScope

class SuspendTaskRunner(
    private val owner: SelectionState,
) {
    suspend fun run(scope: CoroutineScope) {
        owner.refresh() }
}
