/*
 * Persists one focus timer state in a private SharedPreferences file, tied to the display start
 * time so that state saved for another display is ignored. startSession cleans up its inputs,
 * builds a state and stores it through saveState. loadState rebuilds the state and replaces
 * unreadable or out-of-range values with defaults. Raw string read, write and remove helpers, plus
 * clear, act on the same preferences as the timer keys.
 */
package app.focustimer

import android.content.Context
import android.content.SharedPreferences
import app.model.TimerMode
import app.model.FocusTimerState
import app.model.QuirkRegistry
import app.model.TimerPhase
import com.melreno.dazepixel.DazepixelApplication

internal class FocusTimerStore(
    internal val prefs: SharedPreferences,
) {
    internal constructor(context: DazepixelApplication) : this(
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE),
    )

    /**
     * Also removes the display start key, so afterwards loadState returns null for any start time
     * other than Long.MIN_VALUE.
     */
    internal fun clear() {
        prefs.edit().clear().apply()
    }

    /**
     * Checking contains first makes an absent key return null rather than the empty default.
     */
    internal fun readString(key: String): String? {
        if (prefs.contains(key)) {
            return prefs.getString(key, "")
        }
        return null
    }

    /** Returns the saved state only if it was stored for the display started at [displayStartedAtMillis]. */
    internal fun loadState(displayStartedAtMillis: Long): FocusTimerState? {
        // Long.MIN_VALUE stands in for a missing key, so with nothing saved a real start time
        // never matches. Likewise, saved 1000 and asked 2000 returns null.
        val savedStartedAtMillis = prefs.getLong(KEY_DISPLAY_STARTED_AT, Long.MIN_VALUE)
        if (savedStartedAtMillis != displayStartedAtMillis) {
            return null
        }

        val mode = TimerMode.fromName(prefs.getString(KEY_MODE, null))
        // valueOf throws on an unknown or empty name, so a stored "XYZ" falls back to FOCUS.
        val pomodoroPhase = runCatching {
            TimerPhase.valueOf(prefs.getString(KEY_POMODORO_PHASE, TimerPhase.FOCUS.name).orEmpty())
        }.getOrDefault(TimerPhase.FOCUS)

        return FocusTimerState(
            mode = mode,
            countdownMinutes = prefs.getInt(KEY_COUNTDOWN_MINUTES, 25),
            phase = pomodoroPhase,
            phaseStartedAtMillis = prefs.getLong(KEY_POMODORO_PHASE_STARTED_AT, 0L)
                .takeIf { it > 0L },
            completedFocusCycles = prefs.getInt(KEY_POMODORO_COMPLETED_CYCLES, 0).coerceAtLeast(0),
            completedFocusSeconds = prefs.getInt(KEY_POMODORO_COMPLETED_FOCUS_SECONDS, 0).coerceAtLeast(0),
            pomodoroChairId = prefs.getInt(KEY_POMODORO_CHAIR_ID, QuirkRegistry.chairIds.first())
                .takeIf { it in QuirkRegistry.chairIds }
                ?: QuirkRegistry.chairIds.first(),
        )
    }

    internal fun writeString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    internal fun removeKey(key: String) {
        prefs.edit().remove(key).apply()
    }

    internal fun saveState(
        displayStartedAtMillis: Long,
        state: FocusTimerState,
    ) {
        // All fields go into one editor, so they are written together by the single apply() at the
        // end.
        prefs.edit()
            .putLong(KEY_DISPLAY_STARTED_AT, displayStartedAtMillis)
            .putString(KEY_MODE, state.mode.storedName)
            .putInt(KEY_COUNTDOWN_MINUTES, state.countdownMinutes)
            .putString(KEY_POMODORO_PHASE, state.phase.name)
            .apply {
                // This is Kotlin's scope apply on the editor. A null start removes the old key so
                // that no stale time survives.
                if (state.phaseStartedAtMillis == null) {
                    remove(KEY_POMODORO_PHASE_STARTED_AT)
                } else {
                    putLong(KEY_POMODORO_PHASE_STARTED_AT, state.phaseStartedAtMillis)
                }
            }
            .putInt(KEY_POMODORO_COMPLETED_CYCLES, state.completedFocusCycles)
            .putInt(KEY_POMODORO_COMPLETED_FOCUS_SECONDS, state.completedFocusSeconds)
            .putInt(KEY_POMODORO_CHAIR_ID, state.pomodoroChairId)
            .apply()
    }

    /** saveState, under the name the lifecycle observer (Java) calls it by. */
    fun save(displayStartedAtMillis: Long, state: FocusTimerState) = saveState(displayStartedAtMillis, state)

    /**
     * Minutes outside TimerMode.allowedMinutes become 25, the phase start is kept only for
     * POMODORO and an unknown chair id becomes the first one. The state is saved before it is
     * returned, so the stored state and the returned state match.
     */
    internal fun startSession(
        mode: TimerMode,
        countdownMinutes: Int,
        displayStartedAtMillis: Long,
        pomodoroPhaseStartedAtMillis: Long,
        pomodoroChairId: Int,
    ): FocusTimerState {
        val state = FocusTimerState(
            mode = mode,
            countdownMinutes = countdownMinutes.takeIf { it in TimerMode.allowedMinutes } ?: 25,
            phaseStartedAtMillis = pomodoroPhaseStartedAtMillis
                .takeIf { mode == TimerMode.POMODORO },
            pomodoroChairId = pomodoroChairId.takeIf { it in QuirkRegistry.chairIds }
                ?: QuirkRegistry.chairIds.first(),
        )
        saveState(displayStartedAtMillis, state)
        return state
    }
    
    /**
     * Renaming any key or PREFS_NAME orphans values already saved, and loadState then returns null
     * or defaults.
     */
    internal companion object {
        internal const val PREFS_NAME = "focus_timer_state"
        internal const val KEY_DISPLAY_STARTED_AT = "display_started_at"
        internal const val KEY_MODE = "mode"
        internal const val KEY_COUNTDOWN_MINUTES = "countdown_minutes"
        internal const val KEY_POMODORO_PHASE_STARTED_AT = "pomodoro_phase_started_at"
        internal const val KEY_POMODORO_PHASE = "pomodoro_phase"
        internal const val KEY_POMODORO_COMPLETED_CYCLES = "pomodoro_completed_cycles"
        internal const val KEY_POMODORO_COMPLETED_FOCUS_SECONDS = "pomodoro_completed_focus_seconds"
        internal const val KEY_POMODORO_CHAIR_ID = "pomodoro_chair_id"
    }
}
