/*
 * Produces an IntOffset from the stored layout size: the width beyond stageLeftPx scaled by scale,
 * and the height beyond stageLeftPx scaled by one minus stageWidthFraction, each floored at zero
 * and rounded.
 */
package app.scene

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

internal class ClampedOffsetFunction(
    val scale: Float,
    val stageLeftPx: Int,
    val stageWidthFraction: Float,
    val layoutState: MutableState<IntSize>,
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        val x = layoutState.value.width
        val offsetX = Math.max(
            0f,
            (x - stageLeftPx).toFloat(),
        )
        // Example: width 500, stageLeftPx 100 and scale 0.5 give 400 * 0.5 = 200; a width below
        // stageLeftPx yields 0.
        val fittedOffsetX = (offsetX * scale).roundToInt()
        val offsetY = (1f - stageWidthFraction) *
            Math.max(
                0,
                (layoutState.value.height - stageLeftPx),
            ).toFloat()
        return IntOffset(fittedOffsetX, offsetY.roundToInt())
    }
}
