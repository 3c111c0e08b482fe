/*
 * Models a focus timer in three modes whose progress is computed from millis and elapsed seconds
 * that the caller passes in. In POMODORO mode, advance rolls the stored phase forward across every
 * phase boundary already passed and reports whether a break or a focus phase was entered.
 * focusSecondsAt and remainingSecondsAt read the stored phase without advancing it, so callers
 * that want current figures call advance first. ELAPSED and COUNTDOWN modes rely only on the
 * caller's elapsed-seconds count. The companion copy rebuilds a state from a bitmask of fields to
 * keep.
 */
package app.model

data class FocusTimerState(
    @JvmField
    val mode: FocusTimerMode = FocusTimerMode.ELAPSED,
    val countdownMinutes: Int = 25,
    val phase: TimerPhase = TimerPhase.FOCUS,
    val phaseStartedAtMillis: Long? = null,
    val completedFocusCycles: Int = 0,
    val completedFocusSeconds: Int = 0,
    val pomodoroChairId: Int = QuirkRegistry.versionCodes.first(),
) {
    fun advance(now: Long): FocusTimerAdvance {
        // Only POMODORO has phases, so other modes get the same state back with both flags false.
        if (mode != FocusTimerMode.POMODORO) return FocusTimerAdvance(this, false, false)

        var currentPhase = phase
        // A state with no start time counts from now, and the returned state stores now as its
        // start.
        var phaseStart = phaseStartedAtMillis ?: now
        var cycles = completedFocusCycles.coerceAtLeast(0)
        // Negative stored totals are treated as zero.
        var focusSeconds = completedFocusSeconds.coerceAtLeast(0)
        var enteredBreak = false
        var enteredFocus = false

        // Catches up across any number of finished phases in one call; e.g. a call made after a
        // whole focus phase and the break after it have passed steps twice and sets both
        // enteredBreak and enteredFocus.
        while (now - phaseStart >= currentPhase.durationSeconds * 1000L) {
            val endedAt = phaseStart + currentPhase.durationSeconds * 1000L
            if (currentPhase == TimerPhase.FOCUS) {
                cycles += 1
                focusSeconds += 1500
                // Every fourth completed focus phase is followed by a long break.
                currentPhase = if (cycles % 4 == 0) TimerPhase.LONG_BREAK else TimerPhase.SHORT_BREAK
                enteredBreak = true
            } else {
                currentPhase = TimerPhase.FOCUS
                enteredFocus = true
            }
            // The next phase starts where the last one ended, not at now, so lateness in calling
            // advance does not shift later phase boundaries.
            phaseStart = endedAt
        }

        return FocusTimerAdvance(
            state = copy(
                phase = currentPhase,
                phaseStartedAtMillis = phaseStart,
                completedFocusCycles = cycles,
                completedFocusSeconds = focusSeconds,
            ),
            enteredBreak = enteredBreak,
            enteredFocus = enteredFocus,
        )
    }

    /**
     * ELAPSED clamps the caller's seconds to 0..Int.MAX_VALUE, and COUNTDOWN caps them at the
     * countdown length.
     */
    fun focusSecondsAt(elapsedSeconds: Long, nowMillis: Long): Int = when (mode) {
        FocusTimerMode.ELAPSED -> elapsedSeconds.coerceIn(0, Int.MAX_VALUE.toLong()).toInt()
        FocusTimerMode.COUNTDOWN -> elapsedSeconds.coerceIn(0, mode.toSeconds(countdownMinutes)!!.toLong()).toInt()
        FocusTimerMode.POMODORO -> {
            val start = phaseStartedAtMillis ?: nowMillis
            // Only a running focus phase adds progress, capped at 1500 s; e.g. 3000 completed
            // seconds and a focus phase started 90,500 ms ago give 3000 + 90 = 3090, while break
            // phases add 0.
            val currentSeconds = if (phase == TimerPhase.FOCUS) {
                ((nowMillis - start).coerceAtLeast(0) / 1000L).coerceAtMost(1500L)
            } else {
                0L
            }
            (completedFocusSeconds + currentSeconds).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
        }
    }

    /**
     * COUNTDOWN and POMODORO count down and stop at 0; ELAPSED returns the elapsed seconds
     * themselves, floored at 0.
     */
    fun remainingSecondsAt(elapsedSeconds: Long, nowMillis: Long): Long = when (mode) {
        FocusTimerMode.COUNTDOWN -> (mode.toSeconds(countdownMinutes)!! - elapsedSeconds).coerceAtLeast(0)
        FocusTimerMode.POMODORO -> {
            val start = phaseStartedAtMillis ?: nowMillis
            // Integer division drops partial seconds, so the result counts whole seconds only.
            val elapsedInPhase = ((nowMillis - start).coerceAtLeast(0)) / 1000L
            (phase.durationSeconds - elapsedInPhase).coerceAtLeast(0)
        }
        FocusTimerMode.ELAPSED -> elapsedSeconds.coerceAtLeast(0)
    }

    val isPomodoroBreak: Boolean
        get() = mode == FocusTimerMode.POMODORO && phase != TimerPhase.FOCUS

    /**
     * True only in COUNTDOWN once elapsed reaches the countdown length; the other modes never
     * finish.
     */
    fun isCountdownFinished(elapsedSeconds: Long): Boolean =
        mode == FocusTimerMode.COUNTDOWN && elapsedSeconds >= mode.toSeconds(countdownMinutes)!!

    /**
     * A clear bit for mode (1) or phase (4) with a null argument throws NullPointerException; e.g.
     * mask 123, which has every bit but 4 set, replaces only phase.
     */
    companion object {
        /**
         * copy() as the lowered Java callers make it: a set bit i of mask keeps the state's i-th
         * field (mode, countdownMinutes, phase, phaseStartedAtMillis, completedFocusCycles,
         * completedFocusSeconds, pomodoroChairId); countdownMinutes and phaseStartedAtMillis, which
         * this form doesn't take, always keep it.
         */
        @JvmStatic
        fun copy(
            state: FocusTimerState,
            mode: FocusTimerMode?,
            phase: TimerPhase?,
            completedFocusCycles: Int,
            completedFocusSeconds: Int,
            pomodoroChairId: Int,
            mask: Int,
        ): FocusTimerState = state.copy(
            mode = if (mask and 1 != 0) state.mode else mode!!,
            phase = if (mask and 4 != 0) state.phase else phase!!,
            completedFocusCycles = if (mask and 16 != 0) state.completedFocusCycles else completedFocusCycles,
            completedFocusSeconds = if (mask and 32 != 0) state.completedFocusSeconds else completedFocusSeconds,
            pomodoroChairId = if (mask and 64 != 0) state.pomodoroChairId else pomodoroChairId,
        )
    }
}
