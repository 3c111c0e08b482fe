package app.ui2

import android.os.SystemClock
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Slow UI tick. While [running], increments [countState] every 3000 ms
 * (wrapping to 1 at Int.MAX_VALUE) and stamps [lastShownTime] with the
 * current elapsed realtime. The first tick waits out whatever remains of
 * a 700 ms gap since the previous stamp.
 */
suspend fun CooldownTicker(
    scope: CoroutineScope,
    running: Boolean,
    lastShownTime: MutableLongState,
    countState: MutableIntState,
) {
    // When not running, nothing is ticked or stamped.
    if (!running) return
    val last = lastShownTime.longValue
    val now = SystemClock.elapsedRealtime()
    // A zero stamp means no previous tick, so the first tick runs immediately.
    val seedDelta = if (last > 0L) {
        val e = now - last
        // A clock that appears to run backwards counts as zero elapsed. For example, 200 ms
        // elapsed gives a 500 ms wait.
        val resumed = 700L - (if (e < 0L) 0L else e)
        if (resumed < 0L) 0L else resumed
    } else 0L
    if (seedDelta > 0L) delay(seedDelta)
    while (scope.isActive) {
        // Wraps to 1 instead of overflowing.
        countState.intValue = if (countState.intValue == Int.MAX_VALUE) 1 else countState.intValue + 1
        lastShownTime.longValue = SystemClock.elapsedRealtime()
        delay(3000L)
    }
}
