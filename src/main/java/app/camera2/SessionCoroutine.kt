/*
 * Provides three suspend helpers. The first waits until 80% of a session's lifetime has passed,
 * then hands three session tasks to NoteMapFactory. The second turns on two visibility flags in
 * sequence and can request focus afterwards. The third animates a state value to 1 and resets a
 * flag however it ends.
 */
package app.camera2

import k1.c
import k1.e
import n3.a
import app.auth.SessionListener
import app.session.SessionConfig
import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.times
import kotlin.time.toDuration
import kotlinx.coroutines.delay

/**
 * With refresh false, the tasks start at once. Otherwise issuedAt is expiresAt minus expiresIn
 * seconds. For example, expiresIn 3600 puts the wake time 2880 s after issue, 720 s before expiry.
 */
@OptIn(ExperimentalTime::class)
suspend fun refreshSession(
    refresh: Boolean,
    factory: NoteMapFactory,
    config: SessionConfig,
    listener: SessionListener,
) {
    if (refresh) {
        val ticker = Clock.System.now()
        val clock = config.expiresAt
        val expiresIn = config.expiresIn
        val unit = DurationUnit.SECONDS
        val lifetime = expiresIn.toDuration(unit)
        val issuedAt = clock - lifetime
        // Refresh once 80% of the session lifetime has passed.
        val shifted = issuedAt + 0.8 * expiresIn.toDuration(unit)
        // If the wake time has already passed, this is negative and delay returns immediately.
        val delayTime = shifted - ticker
        // Records the planned time before suspending, so it is set even if the wait is cancelled.
        factory.setRefreshTime(shifted, null)
        val logger = factory.logger
        val level = mb.b_2.DEBUG
        val writer = logger.Y as mb.a_2
        val tag = logger.X as String
        // The message is built and written only when writer.a(level) is true.
        if (writer.a(level)) {
            writer.b(level, tag, null, "Refreshing session in " + delayTime + ".")
        }
        delay(delayTime)
    }
    // All three tasks share the same factory and config.
    val cameraControl = CameraControlSuspendLambda(factory, config, null, 0)
    val resultChecker = ResultChecker(factory, config, listener, null, 0)
    val coroutineTask = CoroutineTaskLambda(factory, config, null, 0)
    NoteMapFactory.runSessionTasks(factory, cameraControl, resultChecker, coroutineTask)
}

/**
 * The first flag turns on at once and the second after 250 ms. Focus is requested 150 ms later,
 * 400 ms in total, only when requestFocus is true.
 */
suspend fun revealInSequence(
    requestFocus: Boolean,
    focusRequester: n3.u_2,
    firstVisible: r2.u0<Boolean>,
    secondVisible: r2.u0<Boolean>,
) {
    firstVisible.value = true
    delay(250L)
    secondVisible.value = true
    if (!requestFocus) {
        return
    }
    delay(150L)
    n3.u_2.a(focusRequester)
}

suspend fun animateIn(
    snap: Boolean,
    state: w1.a0_2,
    spec: k1.x_2,
    density: s3.b_2,
) {
    // When snap is true, the value jumps to 0 before animating to 1. The finally block runs
    // state.d(false) on completion, exception or cancellation.
    try {
        if (snap) {
            state.p.e(0f)
        }
        state.p.c(1f, spec, block = w1.y_2(density, state, 0))
    } finally {
        state.d(false)
    }
}
