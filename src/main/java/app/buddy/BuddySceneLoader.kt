/*
 * Runs two suspend workflows that work directly on a FocusViewModel's state: ending the active
 * focus session, and entering a buddy channel. Both push intermediate states through
 * uiState.update, so observers see pending, loading or error states before the final one. Settling
 * marks the session as pending and asks the repository to end it using client-measured times. On
 * success it stops timers and events, refreshes the profile and returns to HOME; on failure it
 * restores the running session. Joining sets loading flags, prepares scene assets, starts a timed
 * session, then loops joining the buddy room, quitting whenever lastActionMillis stops matching
 * the request's timestamp.
 */
package app.buddy

import com.google.android.gms.internal.mlkit_vision_face_bundled.vf_2
import app.util2.DeviceModel
import app.util2.LocaleText
import app.core.SceneDefinition
import java.time.Instant
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.model.AvatarStyles
import app.model.BuddyChannelEvent
import app.model.BuddyJoinResponse
import app.model.FocusCategoryPresets
import app.model.FocusMode
import model.FocusStage
import model.FocusTimer
import app.model.ProfilePayload
import util.OutfitCodec
import app.buddy.session.copy
import app.buddy.session.progress

/**
 * Coroutine workflows run for [FocusViewModel]:
 *   - [settleSession]  : ends the active session and publishes the settled state
 *   - [joinBuddyScene] : navigates to a buddy channel, creates the session,
 *                        joins the buddy room and starts the session
 *
 * Both work directly on the view model's state.
 */
class BuddySceneLoader(private val viewModel: FocusViewModel) {

    suspend fun settleSession(activeSession: ActiveFocus, clientTargetSeconds: Double?) {
        // serverPending is set and any old error cleared before the network call, so the UI shows
        // the session as settling.
        viewModel.uiState.update {
            it.copy(
                activeFocus = activeSession.copy(serverPending = true),
                error = null
            )
        }

        val clientNow = System.currentTimeMillis()
        // Elapsed time is measured from the timer's mode at this instant and the session's clock
        // base, and is never below 1.
        val clientVisible = activeSession.timer.at(clientNow).mode
            .elapsedSeconds(activeSession.clockBaseMillis, clientNow)
            .coerceAtLeast(1)
        // ELAPSED sessions send no countdown. Otherwise the countdown is the visible seconds minus
        // the already accumulated seconds, floored at 0: 1500 visible and 1200 accumulated gives
        // 300, while 1000 and 1200 gives 0.
        val clientCountdown = if (activeSession.timer.mode == FocusStage.ELAPSED) {
            null
        } else {
            (clientVisible - activeSession.stored.accumulatedDurationSeconds).coerceAtLeast(0)
        }
        val settled = runCatching {
            viewModel.repository.endSessionWithBonus(
                stored = activeSession.stored,
                clientElapsedSeconds = clientVisible,
                clientTargetSeconds = clientTargetSeconds,
                clientCountdownSec = clientCountdown
            )
        }.getOrElse { error ->
            // Keep the session running and show the error.
            val stored = activeSession.stored
            // The copy is built from the argument, not from the pending copy, so serverPending
            // goes back to its value on entry. The clock base is recomputed from the stored
            // record.
            viewModel.uiState.update {
                it.copy(
                    activeFocus = activeSession.copy(clockBaseMillis = FocusViewModel.clockBaseOf(stored)),
                    error = FocusViewModel.errorMessage(error)
                )
            }
            // Restores the running session and restarts the settle watcher. The early return skips
            // all teardown below.
            viewModel.restoreSession(stored)
            viewModel.startSettleWatcher()
            return
        }

        // Teardown runs only after the repository accepted the end, which stops further ticks and
        // focus events.
        viewModel.timerJob?.cancel()
        viewModel.timerRepository.cancel()
        viewModel.focusEvents.cancel()
        // Sound is stopped only for SUPER sessions.
        if (activeSession.stored.mode == FocusMode.SUPER) {
            viewModel.app.sound().stop()
        }

        // A failed refresh gives null, so the final update keeps the existing profile and
        // progress.
        val refreshed = runCatching { viewModel.repository.refreshProfile() }.getOrNull()
        val mergedProfile = refreshed?.first?.let {
            viewModel.mergeProfile(it, viewModel.uiState.value.profile)
        }
        // Receives the profile from before the merge and the merged one, which is null when the
        // refresh failed.
        viewModel.onProfileRefreshed(viewModel.uiState.value.profile, mergedProfile)
        val result = vf_2.b(activeSession.stored, settled)
        // When summary is null, lastResult is also left null, but sessionRewards still takes
        // result.rewards.
        val summary = viewModel.buildSummary(
            result,
            activeSession.stored.sceneSlug,
            mergedProfile,
            clientTargetSeconds
        )
        // One update moves to HOME, clears activeFocus and hides the end dialog, so no observer
        // sees HOME with a live session.
        viewModel.uiState.update {
            it.copy(
                profile = mergedProfile ?: it.profile,
                progress = refreshed?.second ?: it.progress,
                screen = AppScreen.HOME,
                activeFocus = null,
                lastResult = if (summary != null) result else null,
                summary = summary,
                sessionRewards = result.rewards,
                endDialogVisible = false
            )
        }
    }

    /**
     * requestStartedAt identifies this request. Each checkpoint compares it with
     * viewModel.lastActionMillis and returns silently once another action has replaced it.
     */
    suspend fun joinBuddyScene(
        state: AppUiState,
        previousProfile: ProfilePayload,
        channel: BuddyChannelEvent,
        requestStartedAt: Long
    ) {
        viewModel.uiState.update {
            it.copy(
                screen = AppScreen.BUDDY,
                buddySession = BuddySession(channel, BuddyStatus.JOINING),
                lastResult = null,
                summary = null,
                sessionRewards = null,
                loadingStatus = LoadingStatus(FocusTimerState.STARTING_BUDDY, true),
                error = null,
                buddyJoining = true
            )
        }
        delay(340)

        viewModel.setFlag(FocusTimerState.CHOOSING_DESTINATION, true)
        // Only the first active outfit is used. When none is active it is null, no backpack marker
        // is added, and OutfitCodec receives null.
        val activeItem = state.outfits.firstOrNull { it.isActive }
        // The level comes from total experience. The pinned scene id read from prefs may be null.
        val scene = SceneDefinition.find(
            viewModel.sceneStore,
            DeviceModel.levelFor(previousProfile.stats.totalExp).level,
            viewModel.localStore.prefs.getString("pinned_scene_id", null)
        )
        val style = AvatarStyles.defaultIds(previousProfile.user, activeItem, state.styles)
        // Style ids are joined by semicolons after the prefix, and a backpack item adds a suffix:
        // styles a and b with a backpack give "dazewz:a;b|backpack=1".
        val dazewz = buildString {
            append("dazewz:")
            append(style.joinToString(";"))
            if (activeItem?.items?.containsKey("backpack") == true) append("|backpack=1")
        }
        viewModel.setFlag(FocusTimerState.PREPARING_SCENE, true)
        viewModel.setFlag(FocusTimerState.PREPARING_NARRATIVE, true)
        // Asset preparation runs on the IO dispatcher, off the caller's context.
        withContext(Dispatchers.IO) { viewModel.prepareSceneAssets(scene) }

        viewModel.setFlag(FocusTimerState.CREATING_SESSION, true)
        val stored = try {
            // Falls back to the first preset when the selected category is missing. The name falls
            // back from displayName to name to a localized default.
            val category = state.categories.firstOrNull { it.id == state.selectedCategory }
                ?: FocusCategoryPresets.first()
            viewModel.repository.startTimedSession(
                mode = FocusMode.NORMAL,
                sceneId = scene.id,
                categoryId = category.id,
                categoryName = category.displayName ?: category.name ?: LocaleText.localize("\u672a\u5206\u7c7b")
            )
        } catch (e: CancellationException) {
            return
        } catch (e: Throwable) {
            viewModel.focusEvents.cancel()
            viewModel.uiState.update {
                it.copy(
                    screen = AppScreen.BUDDY,
                    buddySession = null,
                    loadingStatus = null,
                    error = "\u52a0\u5165\u540c\u884c\u623f\u95f4\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u3002\n" +
                        FocusViewModel.errorMessage(e),
                    buddyJoining = false
                )
            }
            return
        }
        viewModel.setFlag(FocusTimerState.PREPARING_MUSIC, true)
        viewModel.app.music().prepare()
        // The channel is announced first with no room, then again with the room id once joined.
        viewModel.focusEvents.announce(channel, null)
        viewModel.localStore.setPinnedSceneId(scene.id)
        // The focus session becomes active before the room is joined, so timing does not wait for
        // the join.
        viewModel.uiState.update {
            it.copy(
                activeFocus = ActiveFocus(stored, FocusViewModel.elapsedFocusSeconds(stored), FocusTimer(), false),
                loadingStatus = LoadingStatus(FocusTimerState.SWITCHING_BUDDY_SCENE, false)
            )
        }
        viewModel.publishState(stored)
        viewModel.startSettleWatcher()
        delay(450)

        // Retry every 5 s until the room is joined or this request is superseded.
        var retrying = false
        var join: BuddyJoinResponse? = null
        // The first pass tries at once. After a failure, retrying makes later passes wait 5 s. The
        // superseded check runs before and after that wait.
        while (join == null) {
            if (viewModel.lastActionMillis != requestStartedAt) return
            viewModel.setFlag(
                if (retrying) FocusTimerState.RETRYING_BUDDY_ROOM else FocusTimerState.JOINING_BUDDY_ROOM,
                false
            )
            if (retrying) delay(5_000)
            if (viewModel.lastActionMillis != requestStartedAt) return
            viewModel.setFlag(FocusTimerState.JOINING_BUDDY_ROOM, false)
            val attempt = runCatching {
                viewModel.buddyApi.joinBuddy(
                    channelId = channel,
                    dazewz = dazewz,
                    avatarStyle = if (previousProfile.user.gender == "female") 1 else 0,
                    displayName = previousProfile.user.displayName,
                    sessionId = Instant.ofEpochMilli(stored.startedAtMillis).toString(),
                    sceneInstanceKey = scene.id,
                    outfit = OutfitCodec.encode(activeItem)
                )
            }
            join = attempt.getOrNull()
            if (join == null) {
                // runCatching also catches CancellationException, so it is checked here to stop
                // the loop rather than retry.
                if (attempt.exceptionOrNull() is CancellationException ||
                    viewModel.lastActionMillis != requestStartedAt
                ) return
                retrying = true
            }
        }
        val roomId = join.roomId
        // A request superseded after a successful join leaves the room it just entered.
        if (viewModel.lastActionMillis != requestStartedAt) {
            viewModel.buddyApi.leaveBuddy()
            return
        }

        // The poll time is reset before status polling begins.
        viewModel.lastPollTime = System.currentTimeMillis()
        viewModel.focusEvents.announce(channel, roomId)
        viewModel.uiState.update {
            it.copy(
                buddySession = BuddySession(
                    channel,
                    BuddyStatus.ACTIVE,
                    roomId,
                    join.isHost,
                    join.sceneId?.takeIf { it.isNotBlank() } ?: scene.id,
                    join.hostName,
                    join.members
                ),
                loadingStatus = LoadingStatus(FocusTimerState.SYNCING_BUDDIES, false),
                buddyJoining = false
            )
        }
        delay(250)
        // Status polling starts after the final state is published, and pending outcomes are
        // handled afterwards.
        viewModel.startStatusPolling()
        viewModel.handlePendingOutcome()
    }
}
