package com.google.android.gms.internal.mlkit_vision_face_bundled

import app.core.StoredFocusSession
import app.core.TimingInfo
import app.model.EndSessionResult

/** The app's focus timing rules (R8 moved them into this package). */
object vf_2 {
    /** A focus session counts at most 8 hours. */
    const val MAX_FOCUS_SECONDS = 28_800

    /** What becomes of a parked session when the app comes back, in the order the observer switches on. */
    enum class AwayOutcome { RESUME, DECIDE_NOW, DECIDE_LATER, FINISH_AT_CAP }

    /** Seconds the session had been focused when it was parked (or until [now] when it was not). */
    @JvmStatic
    fun focusedBefore(stored: StoredFocusSession, now: Long): Long {
        val until = stored.backgroundedAtMillis ?: now
        return stored.accumulatedDurationSeconds + maxOf(0L, (until - stored.startedAtMillis) / 1000L)
    }

    /**
     * How long the parked session was away until [now], and the part of it that still fits under
     * the 8-hour cap.
     */
    @JvmStatic
    fun f(stored: StoredFocusSession, now: Long): TimingInfo {
        val parkedAt = stored.backgroundedAtMillis ?: now
        val away = maxOf(0L, (now - parkedAt) / 1000L)
        val room = maxOf(0L, MAX_FOCUS_SECONDS - focusedBefore(stored, now))
        return TimingInfo(away, minOf(away, room).toInt())
    }

    /**
     * When the time away counts ([countsAway], the full-timing benefit), the session resumes, or
     * finishes when the time away reached the cap. Otherwise the user decides whether it counts:
     * at once, or later when [decideLater] is set.
     */
    @JvmStatic
    fun c(timing: TimingInfo, countsAway: Boolean, decideLater: Boolean): AwayOutcome = when {
        !countsAway -> if (decideLater) AwayOutcome.DECIDE_LATER else AwayOutcome.DECIDE_NOW
        timing.clampedSeconds < timing.awaySeconds -> AwayOutcome.FINISH_AT_CAP
        else -> AwayOutcome.RESUME
    }

    /**
     * The settlement of [stored] with what its earlier parts already earned (a session carried over
     * from an ended one keeps them in its accumulated values). Duration and coins were sent to the
     * server as totals, so they are kept as the server answered.
     */
    @JvmStatic
    fun b(stored: StoredFocusSession, result: EndSessionResult): EndSessionResult = result.copy(
        expEarned = result.expEarned + stored.accumulatedExpEarned,
        completedBonus = result.completedBonus + stored.accumulatedCompletedBonus,
        dailyReward = result.dailyReward + stored.accumulatedDailyReward,
    )

    /** The session that carries on after [session] was settled with [result]: its totals so far, no pending coins. */
    @JvmStatic
    fun a(session: StoredFocusSession, result: EndSessionResult): StoredFocusSession {
        val total = b(session, result)
        return session.copy(
            accumulatedDurationSeconds = total.durationSeconds,
            accumulatedExpEarned = total.expEarned,
            accumulatedCoinEarned = total.coinEarned,
            pendingCoinEarned = 0,
            accumulatedCompletedBonus = total.completedBonus,
            accumulatedDailyReward = total.dailyReward,
        )
    }
}
