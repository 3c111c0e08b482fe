/*
 * Reacts to lifecycle events for a FocusViewModel. One mapped event marks the model not ready,
 * parks an eligible focus session in the repository and in the UI state flow, then leaves any
 * buddy session. The other marks it ready, restarts sync and decides how a running session
 * continues: it finishes expired countdowns, advances pomodoro timers, or classifies time spent
 * away into parking, an away decision or completion. Each UI change goes through a compareAndSet
 * retry loop on the view model's MutableStateFlow, and repository or pomodoro-store writes come
 * before the matching state update.
 */
package app.buddy;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import app.core.FocusRepository;
import app.core.StoredFocusSession;
import app.core.TimingInfo;
import app.model.FocusMode;
import app.model.FocusTimerAdvance;
import app.model.FocusTimerState;
import app.model.FocusTimerMode;
import app.model.VersionCodes;
import app.util2.LocaleText;
import com.google.android.gms.internal.mlkit_vision_face_bundled.vf_2;
import java.util.Collection;

public final class LifecycleStateObserver implements LifecycleEventObserver {

public final FocusViewModel viewModel;
/**
 * When non-null, the first mapped event makes the view model leave the match, whether or not a
 * focus session is active.
 */
public final BuddySession event;
/**
 * Passed to vf_2.c when classifying time spent away.
 */
public final boolean isForeground;
public LifecycleStateObserver(FocusViewModel viewModel, BuddySession event, boolean isForeground) {
    this.viewModel = viewModel;
    this.event = event;
    this.isForeground = isForeground;
}

@Override
public final void onStateChanged(LifecycleOwner source, Lifecycle.Event lifecycleEvent) {
    final FocusViewModel viewModel = this.viewModel;
    final kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel.stateFlow;
    final FocusRepository repository = viewModel.repository;
    // Events are mapped to case numbers through the WhenMappings table; any event that maps to
    // neither 1 nor 2 falls to default and is ignored.
    switch (WhenMappings.$SwitchMap$androidx$lifecycle$Lifecycle$Event[lifecycleEvent.ordinal()]) {
        case 1: {
            final long now = System.currentTimeMillis();
            // Cleared first, mirroring the ready = true at the start of case 2.
            viewModel.ready = false;
            final AppUiState state = (AppUiState) stateFlow.getValue();
            final ActiveFocus activeFocus = state.activeFocus;
            if (activeFocus != null) {
                final StoredFocusSession stored = activeFocus.stored;
                // For any active focus, the timer job is cancelled, elapsed time is refreshed from
                // the stored session and pending effects are dropped, even when the session is not
                // parked afterwards.
                FocusViewModel.cancelTimerJob(viewModel);
                viewModel.updateElapsed(stored);
                viewModel.clearPendingEffects();
                // True when a launch, an away decision or settling is in progress; any of these
                // leaves the session unparked here.
                final boolean shouldExpire = state.focusLaunch != null || state.awayFocusDecision != null || activeFocus.isSettling;
                // Pomodoro sessions are never parked on this path, and a session that already has
                // backgroundedAtMillis keeps that value instead of being parked again.
                if (!shouldExpire && activeFocus.timer.mode != FocusTimerMode.POMODORO && stored.backgroundedAtMillis == null) {
                    // Only SUPER-mode sessions reset the application's subscription state before
                    // parking.
                    if (stored.mode == FocusMode.SUPER) {
                        viewModel.app.getSubscriptionState().reset();
                    }
                    // The parked copy takes now as its second override argument; the parking
                    // branches in case 2 pass null there instead.
                    final StoredFocusSession parked = StoredFocusSession.copyWithOverrides(
                        stored, null, now, 0, 0, 0, 0, 0, 16_351);
                    // Persisted first so the repository holds the parked session before the UI
                    // state refers to it.
                    repository.saveSession(parked);
                    // Retry until the new state is applied atomically.
                    Object expected;
                    // Each retry rebuilds from the latest AppUiState, but the replacement
                    // ActiveFocus is copied from the activeFocus read before the loop.
                    do {
                        expected = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(expected, AppUiState.copy(
                        ((AppUiState) expected),
                        false, null, null, null, null, null, null, null, 0, false, null, null,
                        null, null, null, null, ActiveFocus.copy(activeFocus, parked, 0L, null, false, 14),
                        null, null, null, null, null, null,
                        null, null, false, false, null, null, null, 0L, null, null,
                        null, null, null, null, null, null, null, null, false, null,
                        null, null, false, false, null, 0,
                        false, null, 0, null, false, -65_537, 4_194_303
                    )));
                }
            }
            // Runs for this event even when there is no active focus.
            if (event != null) {
                viewModel.leaveMatch(LocaleText.localize(
                    "切到后台，已退出同行模式",
                    "Buddy Walk ended after the app entered the background"
                ));
            }
            break;
        }
        case 2: {
            final long now = System.currentTimeMillis();
            // ready is set and sync restarted before the early exit, so both happen even without
            // an active focus.
            viewModel.ready = true;
            viewModel.startSync();
            final AppUiState state = (AppUiState) stateFlow.getValue();
            final ActiveFocus activeFocus = state.activeFocus;
            if (activeFocus == null) {
                break;
            }
            final StoredFocusSession stored = activeFocus.stored;
            final FocusTimerState timer = activeFocus.timer;
            viewModel.updateElapsed(stored);
            // Same busy guard as the first case; when it blocks, only updateElapsed runs and the
            // event ends.
            if (state.focusLaunch == null && state.awayFocusDecision == null && !activeFocus.isSettling) {
                final long elapsedSeconds = FocusViewModel.elapsedFocusSeconds(stored);
                // An expired countdown is finalized first, before any pomodoro or away handling.
                if (timer.isCountdownFinished(elapsedSeconds)) {
                    Object expected;
                    AppUiState current;
                    ActiveFocus focus;
                    do {
                        // If the latest state has no activeFocus, it stays null and the elapsed
                        // seconds are not recorded.
                        expected = stateFlow.getValue();
                        current = (AppUiState) expected;
                        focus = current.activeFocus;
                    } while (!stateFlow.compareAndSet(expected, AppUiState.copy(
                        current,
                        false, null, null, null, null, null, null, null, 0, false, null, null,
                        null, null, null, null,
                        focus != null ? ActiveFocus.copy(focus, null, elapsedSeconds, null, false, 13) : null,
                        null, null, null, null, null, null,
                        null, null, false, false, null, null, null, 0L, null, null,
                        null, null, null, null, null, null, null, null, false, null,
                        null, null, false, false, null, 0,
                        false, null, 0, null, false, -65_537, 4_194_303
                    )));
                    // Called after the state holds the final elapsed seconds, with true here and
                    // false in the away-completion branch below.
                    viewModel.completeFocus(true);
                    return;
                }
                if (timer.mode == FocusTimerMode.POMODORO) {
                    // Advances the timer to the current wall-clock time; the new state replaces
                    // the old one even when no break started.
                    final FocusTimerAdvance advance = timer.advance(now);
                    FocusTimerState nextTimer = advance.state;
                    // Both must hold: the advance entered a break and the resulting state is a
                    // break; only then does the timer copy take an int derived from
                    // VersionCodes.codes and Random.Default.
                    if (advance.enteredBreak && nextTimer.isPomodoroBreak()) {
                        nextTimer = FocusTimerState.copy(
                            nextTimer, null, null, 0, 0,
                            ((Number) fd.q_2.V((Collection) VersionCodes.codes, kotlin.random.Random.Default)).intValue(), 63);
                    }
                    // Stored under the session's displayStartedAtMillis before the UI state
                    // changes.
                    viewModel.pomodoroStore.save(stored.displayStartedAtMillis, nextTimer);
                    Object expected;
                    AppUiState current;
                    ActiveFocus updated;
                    do {
                        expected = stateFlow.getValue();
                        current = (AppUiState) expected;
                        final ActiveFocus focus = current.activeFocus;
                        if (focus != null) {
                            updated = ActiveFocus.copy(focus, null, 0L, nextTimer, false, 11);
                        } else {
                            updated = null;
                        }
                    } while (!stateFlow.compareAndSet(expected, AppUiState.copy(
                        current,
                        false, null, null, null, null, null, null, null, 0, false, null, null,
                        null, null, null, null, updated, null, null, null, null, null, null,
                        null, null, false, false, null, null, null, 0L, null, null,
                        null, null, null, null, null, null, null, null, false, null,
                        null, null, false, false, null, 0,
                        false, null, 0, null, false, -65_537, 4_194_303
                    )));
                    nextTimer.isPomodoroBreak();
                    // Pomodoro handling ends with the reminder restart and never reaches the away
                    // classification.
                    viewModel.startReminder();
                    return;
                }
                // A non-pomodoro session that was never backgrounded needs no away decision.
                if (stored.backgroundedAtMillis == null) {
                    break;
                }
                // Timing is derived from the stored session and now, then classified with
                // isForeground and false; the four ordinals lead to park, decide-and-handle,
                // decide-only or complete.
                final TimingInfo timing = vf_2.f(stored, now);
                switch (vf_2.c(timing, isForeground, false).ordinal()) {
                    case 0: {
                        // Parked with null as the second override and saved, and the ActiveFocus
                        // copy takes the parked session.
                        final StoredFocusSession parked = StoredFocusSession.copyWithOverrides(
                            stored, null, null, 0, 0, 0, 0, 0, 16_351);
                        repository.saveSession(parked);
                        Object expected;
                        do {
                            expected = stateFlow.getValue();
                        } while (!stateFlow.compareAndSet(expected, AppUiState.copy(
                            ((AppUiState) expected),
                            false, null, null, null, null, null, null, null, 0, false, null, null,
                            null, null, null, null,
                            ActiveFocus.copy(activeFocus, parked, 0L, null, false, 14),
                            null, null, null, null, null, null,
                            null, null, false, false, null, null, null, 0L, null, null,
                            null, null, null, null, null, null, null, null, false, null,
                            null, null, false, false, null, 0,
                            false, null, 0, null, false, -65_537, 4_194_303
                        )));
                        return;
                    }
                    case 1: {
                        // Records an AwayFocusDecision whose last flag is true, then has the view
                        // model handle the pending outcome immediately.
                        Object expected;
                        do {
                            expected = stateFlow.getValue();
                        } while (!stateFlow.compareAndSet(expected, AppUiState.copy(
                            ((AppUiState) expected),
                            false, null, null, null, null, null, null, null, 0, false, null, null,
                            null, null, null, null, null, null, null, null, null, null, null,
                            new AwayFocusDecision(stored, timing, false, false, true), null, false, false, null, null, null,
                            0L, null, null, null, null, null, null, null, null, null, null, false, null,
                            null, null, false, false, null, 0,
                            false, null, 0, null, false, -25_165_825, 4_194_303
                        )));
                        viewModel.handlePendingOutcome();
                        return;
                    }
                    case 2: {
                        // Records the same decision with the last flag false and does nothing
                        // further here.
                        Object expected;
                        do {
                            expected = stateFlow.getValue();
                        } while (!stateFlow.compareAndSet(expected, AppUiState.copy(
                            ((AppUiState) expected),
                            false, null, null, null, null, null, null, null, 0, false, null, null,
                            null, null, null, null, null, null, null, null, null, null, null,
                            new AwayFocusDecision(stored, timing, false, false, false), null, false, false, null, null, null,
                            0L, null, null, null, null, null, null, null, null, null, null, false, null,
                            null, null, false, false, null, 0,
                            false, null, 0, null, false, -25_165_825, 4_194_303
                        )));
                        break;
                    }
                    case 3: {
                        // Parks and saves like ordinal 0, but the ActiveFocus copy gets 28_800 in
                        // the slot the countdown branch fills with elapsed seconds, and the
                        // session is then completed with false.
                        final StoredFocusSession parked = StoredFocusSession.copyWithOverrides(
                            stored, null, null, 0, 0, 0, 0, 0, 16_351);
                        repository.saveSession(parked);
                        Object expected;
                        do {
                            expected = stateFlow.getValue();
                        } while (!stateFlow.compareAndSet(expected, AppUiState.copy(
                            ((AppUiState) expected),
                            false, null, null, null, null, null, null, null, 0, false, null, null,
                            null, null, null, null,
                            ActiveFocus.copy(activeFocus, parked, 28_800L, null, false, 12),
                            null, null, null, null, null, null,
                            null, null, false, false, null, null, null, 0L, null, null,
                            null, null, null, null, null, null, null, null, false, null,
                            null, null, false, false, null, 0,
                            false, null, 0, null, false, -33_619_969, 4_194_303
                        )));
                        viewModel.completeFocus(false);
                        return;
                    }
                    default:
                        // Raised only if the classification ordinal is outside 0 to 3.
                        throw new kotlin.NoWhenBranchMatchedException();
                }
            }
            break;
        }
        default:
            break;
    }
}
}
