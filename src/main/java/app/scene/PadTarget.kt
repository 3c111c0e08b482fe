package app.scene

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

/**
 * The coordinate mapping of speedTracking: the pointer [position] as a point on the pad, each axis in 0..1 with one
 * decimal (as FocusAudioPlayer.setPad stores it), y running upwards when [reverse]; the point goes to [onTarget] and
 * is returned. [state] holds the pad's measured size (IntSize or Size); null until it is measured.
 */
internal fun pointerToTarget(reverse: Boolean, onTarget: (Float, Float) -> Unit, state: r2.u0<Any?>, position: Offset): Pair<Float, Float>? {
    val size = when (val value = state.value) {
        is IntSize -> Size(value.width.toFloat(), value.height.toFloat())
        is Size -> value
        else -> return null
    }
    if (size.width <= 0f || size.height <= 0f) return null
    val x = (position.x / size.width).coerceIn(0f, 1f)
    val y = (position.y / size.height).coerceIn(0f, 1f)
    val targetX = (x * 10f).roundToInt() / 10f
    val targetY = ((if (reverse) 1f - y else y) * 10f).roundToInt() / 10f
    onTarget(targetX, targetY)
    return targetX to targetY
}
