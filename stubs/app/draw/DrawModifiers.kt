// Renamed androidx.compose.ui.draw AlphaKt and ScaleKt (app.draw.DrawModifiers): hand on to the real modifiers.
package app.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale

object DrawModifiers {
    /** Modifier.alpha(alpha). */
    @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /** Modifier.scale(scale). */
    @JvmStatic fun scale(modifier: Modifier, scale: Float): Modifier = modifier.scale(scale)
}
