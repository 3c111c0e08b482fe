/*
 * Two extension functions on FocusViewModel settle a finished focus session. Each asks the
 * repository to end the session and, if that fails, stores a user-facing error and returns without
 * clearing the session. On success, the profile, daily and diary refreshes may each fail on their
 * own, falling back to the current state value. A focus summary is then built, and one state
 * update moves the UI to HOME.
 */
package app.buddy

import app.model.FocusMode
import com.google.android.gms.internal.mlkit_vision_face_bundled.vf_2
import kotlinx.coroutines.flow.update

internal suspend fun FocusViewModel.settleAwayFocus(decision: AwayFocusDecision) {
    val s = decision.session
    // Clearing the old error here lets a retry start clean; both exits below reset
    // actionInProgress to false.
    uiState.update { it.copy(focusSettleError = null, actionInProgress = true) }
    val endOutcome = runCatching { repository.endSession(s, durationSeconds = 28800) }
    if (endOutcome.isFailure) {
        // The !! holds because isFailure means an exception is present.
        val cause = endOutcome.exceptionOrNull()!!
        uiState.update {
            it.copy(focusSettleError = "专注结算失败，请重试。\n${userMessageFor(cause)}", actionInProgress = false)
        }
        return
    }
    val endResult = endOutcome.getOrThrow()
    // The store release and guard stop run only after a successful end, so a failed end leaves
    // both untouched.
    pomodoroStore.release()
    if (s.mode == FocusMode.SUPER) {
        app.focusGuard().stop()
    }
    val summary = vf_2.b(s, endResult)
    val refreshed = runCatching { repository.refreshAfterGrantClaim() }.getOrNull()
    val refreshedDiary = runCatching { repository.fetchFocusDiary(limit = 100) }.getOrNull()
    // If the refresh failed, this stays null and the profile already in state is kept.
    val refreshedProfile = refreshed?.first?.let { reconcileProfile(it, uiState.value.profile) }
    notifyProfileChange(uiState.value.profile, refreshedProfile)
    val focusSummary = buildFocusSummary(summary, s.sceneSlug, refreshedProfile)
    uiState.update {
        // summaryResult is set only when focusSummary is non-null, so the two are cleared or
        // filled together.
        it.copy(
            profile = refreshedProfile ?: it.profile,
            daily = refreshed?.second ?: it.daily,
            diary = refreshedDiary ?: it.diary,
            destination = Destination.HOME,
            activeFocus = null,
            awayFocusDecision = null,
            summaryResult = if (focusSummary != null) summary else null,
            focusSummary = focusSummary,
            focusEquipReward = summary.reward,
            focusCapReached = false,
            awayFocusNotice = null,
            focusSettleError = null,
            awayFocusPromptVisible = false,
            actionInProgress = false
        )
    }
}

internal suspend fun FocusViewModel.settleOfflineFocus(active: ActiveOfflineFocus) {
    val stored = active.stored
    uiState.update {
        // The focus shows as settling while the end request runs.
        it.copy(activeOfflineFocus = active.copy(isSettling = true), offlineSettleError = null)
    }
    val endOutcome = runCatching { repository.endSessionFromState(stored) }
    if (endOutcome.isFailure) {
        val cause = endOutcome.exceptionOrNull()!!
        uiState.update {
            it.copy(
                activeOfflineFocus = active.copy(elapsedSeconds = elapsedSecondsOf(stored)),
                offlineSettleError = "结算失败，请检查网络后重试。进度已保留。\n${userMessageFor(cause)}"
            )
        }
        // Elapsed at or past target (1500 of 1500) returns here; below target (900 of 1500) goes
        // on to updateElapsed.
        if (active.elapsedSeconds >= stored.targetSeconds) {
            return
        }
        updateElapsed()
        return
    }
    val endResult = endOutcome.getOrThrow()
    reloadSessionCategories?.cancel()
    val refreshed = runCatching { repository.refreshAfterGrantClaim() }.getOrNull()
    val refreshedDiary = runCatching { repository.fetchFocusDiary(limit = 100) }.getOrNull()
    notifyProfileChange(uiState.value.profile, refreshed?.first)
    // The scene key falls back from the stored slug to localStore's current name, then to an empty
    // string.
    val sceneKey = stored.sceneSlug ?: localStore.currentName() ?: ""
    val focusSummary = buildFocusSummary(endResult, sceneKey, refreshed?.first)
    uiState.update {
        // Unlike the away path, this update leaves error, notice and actionInProgress fields as
        // they are.
        it.copy(
            profile = refreshed?.first ?: it.profile,
            daily = refreshed?.second ?: it.daily,
            diary = refreshedDiary ?: it.diary,
            destination = Destination.HOME,
            activeOfflineFocus = null,
            summaryResult = if (focusSummary != null) endResult else null,
            focusSummary = focusSummary,
            focusEquipReward = endResult.reward
        )
    }
}
