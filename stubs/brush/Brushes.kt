// Renamed androidx.compose.ui.graphics.Brush.Companion.verticalGradient(colors, startY, endY, tileMode) with its default mask: a holder handing on to the real function.
package brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object Brushes {
    /** Brush.verticalGradient(colors, startY, endY); mask bit 2 takes the default startY (0), bit 4 the default endY (infinity), bit 8 the default tile mode. */
    @JvmStatic
    fun verticalGradient(colors: List<Color>, startY: Float, endY: Float, mask: Int): Brush =
        Brush.verticalGradient(
            colors,
            if (mask and 2 != 0) 0f else startY,
            if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY,
        )
}
