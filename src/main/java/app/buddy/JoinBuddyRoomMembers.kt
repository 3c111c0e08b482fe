package app.buddy

import androidx.lifecycle.viewModelScope
import app.core.UserPreferences
import app.model.UserRow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The members JoinBuddyRoom calls on the view model and its stores.

/** The action stamp a room join was started under; a newer action changes it and supersedes the join. */
internal val FocusViewModel.generation: Long get() = lastActionMillis

/** Shows a launch step of the room join; its flag is the overlay's second one (sceneCovered). */
internal fun FocusViewModel.updateSyncState(stage: FocusStage, isRetry: Boolean) = updateSyncState(stage, sceneCovered = isRetry)

/** The name the player shows in a buddy room. */
internal val UserRow.name: String get() = displayName

/** The scene the focus now runs in (the host's) is kept as the pinned scene, as a buddy focus start pins its own. */
internal fun UserPreferences.refreshFishTank(sceneSlug: String) = setPinnedSceneId(sceneSlug)

/**
 * Keeps the joined room in step with the server while the focus runs in it: the launch overlay
 * closes, then every 5 s the room is synced (host, scene, members, NPCs, chat, match code). It ends
 * when the room or the focus is gone; a failed sync is tried again on the next round.
 */
internal fun FocusViewModel.startStatusPolling() {
    stopStatusPolling()
    buddySyncJob?.cancel()
    buddySyncJob = viewModelScope.launch {
        while (true) {
            delay(5_000L)
            if (stateFlow.value.buddySession == null) break
            val active = stateFlow.value.activeFocus ?: break
            val sync = runCatching { timerRepository.syncBuddy(active.stored.sceneSlug) }.getOrNull() ?: continue
            stateFlow.update { state ->
                val room = state.buddySession ?: return@update state
                state.copy(
                    buddySession = room.copy(
                        roomId = sync.roomId,
                        isHost = sync.isHost,
                        hostSceneSlug = sync.sceneSlug?.takeIf { it.isNotBlank() } ?: room.hostSceneSlug,
                        members = sync.members,
                        npcIds = sync.npcIds,
                        messages = sync.messages,
                        matchCode = sync.matchCode,
                    ),
                )
            }
        }
    }
}
