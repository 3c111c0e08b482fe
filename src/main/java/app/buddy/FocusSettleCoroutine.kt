package app.buddy

import app.camera.SuspendTask2
import app.common.ColorSource
import app.model.FocusMode
import com.google.android.gms.internal.mlkit_vision_face_bundled.vf_2
import kotlinx.coroutines.flow.update

/**
 * Settles a finished focus session. The session is ended first, and the local
 * progress snapshot is cleared only after that succeeds. On failure the
 * snapshot survives, the active focus is restored and an error is shown.
 */
internal class FocusSettleCoroutine(
    private val owner: FocusViewModel,
    private val params: FocusSettleParams,
) {
    private val session = params.session
    private val timing = params.timing

    suspend operator fun invoke(scope: ColorSource) {
        // Captured before the settling flag is set, so a failure can restore this focus.
        val activeFocus = owner.stateFlow.value.activeFocus
        owner.stateFlow.update {
            it.copy(activeFocus = activeFocus?.copy(isSettling = true), focusSettleError = null)
        }
        // Quality is persisted before it is read, and only SUPER sessions carry a bonus.
        val superBonus = if (activeFocus?.stored?.mode == FocusMode.SUPER) {
            owner.app.focusController.persistQuality()
            owner.app.focusController.quality.value
        } else {
            null
        }
        val endResult = runCatching {
            // Example: 28,000 stored plus 1,200 clamped gives 29,200, sent as 28,800, while the
            // daily total still gains 1,200.
            owner.repository.endSessionWithBonus(
                session = session,
                // Clamped to the Int range, then to at most 8 hours.
                elapsed = (session.elapsedSeconds.toLong() + timing.clampedSeconds)
                    .coerceIn(0L, Int.MAX_VALUE.toLong())
                    .toInt()
                    .coerceAtMost(28800),
                superBonus = superBonus,
                additionalDailyFocusSeconds = timing.clampedSeconds,
            )
        }
        val result = endResult.getOrNull()
        // A null result also takes the failure branch, so the snapshot is kept.
        if (result != null) {
            // Timer and snapshot are dropped only here, after the session has ended.
            owner.timerJob?.cancel()
            owner.pomodoroStore.clear()
            if (session.mode == FocusMode.SUPER) owner.app.focusController.endSession()

            val settled = vf_2.b(session, result)
            // Profile and diary refreshes (the diary with its by-type stats) are best effort; a
            // failure keeps the current state values.
            val profileResult = runCatching { owner.repository.refreshProfile() }.getOrNull()
            SuspendTask2(owner, 18).invoke(null)
            val profile = profileResult?.first?.let {
                owner.mergeProfile(it, owner.stateFlow.value.profile)
            }
            // Runs before the state update, while the state still holds the old profile.
            owner.announceProfileChange(owner.stateFlow.value.profile, profile)
            val summary = owner.buildFocusSummary(settled, session.sceneSlug, profile, qualityAverage = superBonus)
            owner.stateFlow.update {
                it.copy(
                    profile = profile ?: it.profile,
                    daily = profileResult?.second ?: it.daily,
                    destination = Destination.HOME,
                    activeFocus = null,
                    summaryResult = if (summary != null) settled else null,
                    focusSummary = summary,
                    focusEquipReward = settled.reward,
                    focusCapReached = false,
                    awayFocusNotice = null,
                    focusSettleError = null,
                    awayFocusPromptVisible = false,
                )
            }
        } else {
            // Keep counters + snapshot, re-show the control so the user can retry.
            owner.stateFlow.update { state ->
                state.copy(
                    activeFocus = activeFocus?.copy(
                        stored = session,
                        elapsedSeconds = owner.elapsedSecondsOf(session),
                        isSettling = false,
                    ),
                    focusSettleError = "专注结算失败，请重试。\n${owner.userMessageFor(endResult.exceptionOrNull()!!)}",
                )
            }
        }
    }
}
