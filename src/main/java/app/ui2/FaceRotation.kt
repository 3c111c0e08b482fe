package app.ui2

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.withFrameNanos
import app.ui.pixel.GaugeState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Per-frame gauge loop. Keeps running while [active] is set; once it is cleared,
 * the loop stops as soon as the gauge level has dropped to zero.
 */
internal fun gaugeFrameLoop(
    active: Boolean,
    gauge: GaugeState,
    target: MutableFloatState,
    rate: Float,
): suspend CoroutineScope.() -> Unit = {
    var lastFrameNanos = 0L
    while (isActive) {
        // Each frame gets the previous frame time and stores the returned one. The first frame
        // sees 0, meaning there is no earlier frame.
        withFrameNanos { frameTimeNanos ->
            lastFrameNanos = gauge.advance(frameTimeNanos, lastFrameNanos, active, target, rate)
        }
        // active is fixed when the block is built. When it is false, the loop ends at level zero;
        // otherwise it runs until cancelled.
        if (!active && gauge.level.floatValue <= 0f) {
            break
        }
    }
}
