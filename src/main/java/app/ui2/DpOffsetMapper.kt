/*
 * Ignores the density and rounds each stored coordinate to the nearest whole number, so 2.5f and
 * 3.6f give IntOffset(3, 4).
 */
package app.ui2

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class DpOffsetMapper(
    val offsetX: Float,
    val offsetY: Float
) : (Density) -> IntOffset {
    override fun invoke(p1: Density): IntOffset {
        return IntOffset(offsetX.roundToInt(), offsetY.roundToInt())
    }
}
