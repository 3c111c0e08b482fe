/*
 * Runs one of two suspend actions, with the kind fixed by the constructor used. Kind 0 starts a
 * timed offline focus session for a scene: it marks an action in progress and calls the
 * repository. On success it records the scene, switches the state to offline focus with a fresh
 * ActiveOfflineFocus and starts the outcome watcher; on failure it stores an error message. Kind 1
 * throws if an OfflineSyncService has any listener values.
 */
package app.buddy

import app.core.SceneDefinition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import support.Failures
import sync.OfflineSyncService
import sync.currentToken
import sync.listeners

class OfflineSyncSuspendLambda private constructor(
    val kind: Int,
    val tokenType: Int,
    val viewModel: AccountViewModel?,
    val request: Any,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Sets kind 0; the scene becomes request, and tokenType is passed to startTimedSession.
     */
    constructor(tokenType: Int, viewModel: AccountViewModel, scene: SceneDefinition) :
        this(0, tokenType, viewModel, scene)

    /**
     * Sets kind 1 with no view model, so only the service branch can run.
     */
    constructor(service: OfflineSyncService) : this(1, 0, null, service)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                val scene = request as SceneDefinition
                val account = viewModel!!
                // Setting actionInProgress first makes view-model actions that check it ignore
                // input while the session starts; both outcomes reset it to false.
                account.stateFlow.update { it.copy(actionInProgress = true, error = null) }
                runCatching {
                    account.repository.startTimedSession(tokenType, scene.id)
                }.onSuccess { session ->
                    account.localStore.lastTravelSceneId = scene.id
                    account.stateFlow.update {
                        it.copy(
                            destination = FocusMode.OFFLINE_FOCUS,
                            activeOfflineFocus = ActiveOfflineFocus(session, 0L, false),
                            summaryResult = null,
                            awayFocusDecision = null,
                            focusSummary = null,
                            actionInProgress = false,
                        )
                    }
                    // The watcher starts only after the state already shows the new session.
                    account.startOutcomeWatcher()
                }.onFailure { error ->
                    account.stateFlow.update {
                        it.copy(
                            error = "启动离线专注失败：${AccountViewModel.userMessageFor(error)}",
                            actionInProgress = false,
                        )
                    }
                }
                return Unit
            }
            else -> {
                val service = request as OfflineSyncService
                val pending = ArrayList<Any?>()
                val values = service.listeners.values.iterator()
                // No listener entry is expected at this point.
                if (values.hasNext()) {
                    throw Failures.unexpectedElement(values)
                }
                for (listener in pending) {
                    if (listener != null) {
                        throw ClassCastException()
                    }
                    service.currentToken.get() as String
                    throw NullPointerException()
                }
                return Unit
            }
        }
    }
}
