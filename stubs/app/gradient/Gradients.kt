// Renamed androidx.compose.ui.graphics.Brush.Companion (app.gradient.Gradients): vertical(stops) is the real Brush.verticalGradient(vararg colorStops).
package app.gradient

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object Gradients {
    /** Brush.verticalGradient(*colorStops) with the default startY, endY and tile mode. */
    @JvmStatic fun vertical(stops: Array<out Pair<Float, Color>>): Brush = Brush.verticalGradient(*stops)
}
