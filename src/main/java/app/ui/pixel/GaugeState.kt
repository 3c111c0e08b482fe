package app.ui.pixel

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/**
 * A level between 0 and 1 that moves toward a target at a fixed rate per second, one frame at a
 * time. While inactive the target is 0, so the level drains.
 */
class GaugeState(
    @JvmField val level: MutableFloatState = mutableFloatStateOf(0f),
) {
    /**
     * Moves [level] by rate times the time since [lastFrameNanos] toward the target (its value
     * while [active], else 0) and returns [frameTimeNanos] for the next frame. The first frame
     * (lastFrameNanos 0) only records the time.
     */
    fun advance(
        frameTimeNanos: Long,
        lastFrameNanos: Long,
        active: Boolean,
        target: MutableFloatState,
        rate: Float,
    ): Long {
        if (lastFrameNanos != 0L) {
            val seconds = (frameTimeNanos - lastFrameNanos) / 1_000_000_000f
            val goal = if (active) target.floatValue.coerceIn(0f, 1f) else 0f
            val step = rate * seconds
            val current = level.floatValue
            level.floatValue = if (current < goal) minOf(goal, current + step) else maxOf(goal, current - step)
        }
        return frameTimeNanos
    }
}
