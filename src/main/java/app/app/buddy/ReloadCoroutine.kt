/*
 * Leaves a buddy session and settles the focus that goes with it. After stopping the source,
 * leaving the buddy and clearing focus events, it takes one of three paths: stay on the focus
 * screen, go home, or end the active focus with a bonus and publish a settlement summary. If
 * ending the session throws, failWith puts the focus screen back with an error and restarts its
 * alarm and reminder.
 */
package app.buddy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import app.model.FocusBuddySummary
import yg.i
import yg.n

internal suspend fun CoroutineScope.reloadCoroutine(
    source: yg.f1_2?,
    store: FocusViewModel,
    keepFocus: Boolean,
    label: String,
    anchor: FocusBuddySummary,
) {
    val focusEvents = store.focusEvents
    val stateFlow = store.stateFlow
    source?.n()
    store.timerRepository.leaveBuddy()
    focusEvents.clear3()
    val active = stateFlow.value.activeFocus
    // With keepFocus and a running focus, only the buddy is dropped and the match state reset; the
    // focus keeps going.
    if (keepFocus && active != null) {
        stateFlow.update {
            it.copy(
                destination = NavigationEvent.FOCUS,
                buddySession = null,
                buddyMatch = BuddyMatchState(),
                selectedFocusCategoryKey = label,
            )
        }
        return
    }
    if (active == null) {
        stateFlow.update {
            it.copy(
                destination = NavigationEvent.HOME,
                buddySession = null,
                selectedFocusCategoryKey = label,
            )
        }
        return
    }
    // A zero-length focus still counts as 1 second, and the value is capped at Int.MAX_VALUE
    // before conversion so the Int cannot overflow.
    val elapsedSeconds = store.elapsedFocusSeconds(active.stored).coerceAtLeast(1L)
    val end = try {
        store.repository.endSessionWithBonus(
            stored = active.stored,
            actualSeconds = elapsedSeconds.coerceAtMost(Int.MAX_VALUE.toLong()).toInt(),
        )
    } catch (error: Throwable) {
        failWith(store = store, active = active, e = error)
        return
    }
    store.outcomeJob?.i(null)
    store.pomodoroStore.clear3()
    focusEvents.clear3()
    // A failed refresh or diary fetch becomes null, and the state fields they feed keep their
    // current values below.
    val refreshed = runCatching { store.repository.refreshAfterGrantClaim() }.getOrNull()
    val diary = runCatching { store.repository.fetchFocusDiary(100) }.getOrNull()
    val updatedProfile = refreshed?.first
        ?.let { store.withHighestLevel(it, stateFlow.value.profile) }
    store.notifyLevelUp(stateFlow.value.profile, updatedProfile)
    val rewardFocus = store.buildSettlement(
        result = end,
        mode = active.stored.mode,
        profile = updatedProfile,
        buddySummary = anchor,
    )
    // Each retry rebuilds the copy from the latest state, so concurrent updates are not lost;
    // summaryResult is set only when buildSettlement returned a summary.
    do {
        val current = stateFlow.value
        val next = current.copy(
            profile = updatedProfile ?: current.profile,
            daily = refreshed?.second ?: current.daily,
            diary = diary ?: current.diary,
            destination = NavigationEvent.HOME,
            activeFocus = null,
            buddySession = null,
            summaryResult = rewardFocus?.let { end },
            focusSummary = rewardFocus,
            focusEquipReward = end.reward,
            selectedFocusCategoryKey = label,
        )
    } while (!stateFlow.compareAndSet(current, next))
}

/**
 * Elapsed seconds are recomputed for the restored focus, and the alarm and reminder start only
 * after the state is back on FOCUS.
 */
private fun failWith(
    store: FocusViewModel,
    active: ActiveFocus,
    e: Throwable,
) {
    val stateFlow = store.stateFlow
    val stored = active.stored
    stateFlow.update {
        it.copy(
            destination = NavigationEvent.FOCUS,
            activeFocus = active.copy(elapsedSeconds = store.elapsedFocusSeconds(stored)),
            buddySession = null,
            feedbackError = "同行已退出，但专注结算失败，请重试。\n${store.userMessageFor(e)}",
        )
    }
    store.scheduleFocusAlarm(stored)
    store.startReminder()
}
