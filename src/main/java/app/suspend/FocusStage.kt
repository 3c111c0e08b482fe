package app.suspend

import kotlinx.coroutines.CoroutineScope
import leaderboard.SelectionState
import kotlin.coroutines.Continuation

/**
 * Coroutine bodies of the leaderboard dialogs; kind selects the body.
 * 1: the confirmed participation choice is sent and the boards reload with it.
 */
class FocusStage(
    @JvmField val selection: SelectionState,
    @JvmField val enabled: Boolean,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        selection.refreshParticipation(enabled)
    }
}
