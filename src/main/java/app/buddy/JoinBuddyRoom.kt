/*
 * Joins a focus buddy room for one session, retrying until a join succeeds or that session is no
 * longer current. Current means sessionId still equals controller.generation, and this is checked
 * before each wait, before each attempt, and after a successful join. On success it records the
 * room channel and may adopt the host's scene. It then writes an ACTIVE buddy session into the
 * state and starts status polling and the settle watcher.
 */
package app.buddy

import app.core.joinBuddy
import app.model.BuddyChannelEvent
import app.model.MinoProfile
import app.ui2.highestRarity
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class JoinBuddyRoom(
    private val controller: FocusViewModel,
    private val sessionId: Long,
    private val snapshot: ActiveFocus,
    private val deviceId: String,
    private val profile: MinoProfile,
    private val preferences: app.model.MinoPreferences,
) {
    suspend operator fun invoke() {
        controller.mutableState.update {
            it.copy(
                screen = Screen.FOCUS,
                buddy = BuddySession(
                    channel = BuddyChannelEvent.FOCUS,
                    phase = BuddyPhase.JOINING,
                ),
                focusLaunch = FocusLaunchState(BuddyEvent.JOINING_BUDDY_ROOM, false),
                buddyError = null,
                joiningBuddy = true,
            )
        }
        var retry = false
        while (true) {
            // A newer session has replaced this one, so the loop stops without touching the state.
            if (sessionId != controller.generation) return
            controller.updateSyncState(
                if (retry) BuddyEvent.RETRYING_BUDDY_ROOM else BuddyEvent.JOINING_BUDDY_ROOM,
                isRetry = false,
            )
            if (retry) {
                // Only retries wait 5 seconds, so the first attempt goes out at once.
                delay(5_000L)
            }
            if (sessionId != controller.generation) return
            val join = runCatching {
                // The gender field is 1 only for the exact string "female"; any other value sends
                // 0.
                controller.timerRepository.joinBuddy(
                    events = BuddyChannelEvent.FOCUS,
                    deviceId = deviceId,
                    gender = if (profile.user.gender == "female") 1 else 0,
                    displayName = profile.user.name,
                    focusStartedAt = Instant.ofEpochMilli(snapshot.stored.startedAtMillis).toString(),
                    clientSceneSlug = snapshot.stored.sceneSlug,
                    petRarity = preferences.highestRarity(),
                )
            }.onFailure {
                // onFailure is inline, so return exits invoke entirely: cancellation or a stale
                // session ends the join. Any other failure sets retry, getOrNull yields null, and
                // continue starts another attempt.
                if (it is CancellationException || sessionId != controller.generation) return
                retry = true
            }.getOrNull() ?: continue
            val roomId = join.roomId
            if (sessionId != controller.generation) {
                // The join finished after the session changed, so the room that was just entered
                // is left again.
                controller.timerRepository.leaveBuddy()
                return
            }
            controller.lastActionMillis = System.currentTimeMillis()
            controller.focusEvents.saveChannel(BuddyChannelEvent.FOCUS, roomId)
            val hostScene = join.sceneSlug?.takeIf { it.isNotBlank() }
            // Only a non-host takes over a non-blank host scene, and it saves that scene to the
            // repository. A host keeps its own scene.
            val nextSnapshot = if (!join.isHost && hostScene != null) {
                val stored = snapshot.stored.copy(sceneSlug = hostScene)
                controller.repository.save(stored)
                snapshot.copy(stored = stored)
            } else {
                snapshot
            }
            // The fish tank is refreshed only when the scene really changed. If the host scene
            // equals the local one, nothing is refreshed.
            if (nextSnapshot.stored.sceneSlug != snapshot.stored.sceneSlug) {
                controller.localStore.refreshFishTank(nextSnapshot.stored.sceneSlug)
            }
            controller.mutableState.update {
                it.copy(
                    activeFocus = nextSnapshot,
                    buddy = BuddySession(
                        channel = BuddyChannelEvent.FOCUS,
                        phase = BuddyPhase.ACTIVE,
                        roomId = roomId,
                        isHost = join.isHost,
                        hostSceneSlug = hostScene ?: nextSnapshot.stored.sceneSlug,
                        members = join.members,
                        npcIds = join.npcIds,
                    ),
                    focusLaunch = FocusLaunchState(BuddyEvent.SYNCING_BUDDIES, false),
                    joiningBuddy = false,
                )
            }
            delay(250L)
            controller.startStatusPolling()
            controller.startSettleWatcher()
            return
        }
    }
}
