// Renamed androidx.compose.ui.graphics.Brush.Companion.verticalGradient(colors, startY, endY, tileMode) with its default mask: a holder handing on to the real function.
package brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object Brushes {
    /** Brush.verticalGradient(colors, startY, endY), the colors given as a list of boxed Colors; mask bit 2 takes the default startY (0), bit 4 the default endY (infinity), bit 8 the default tile mode. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun verticalGradient(colors: List<*>, startY: Float, endY: Float, mask: Int): Brush =
        Brush.verticalGradient(
            colors as List<Color>,
            if (mask and 2 != 0) 0f else startY,
            if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY,
        )
}
