// Renamed androidx.compose.foundation.BackgroundKt (drawing.BackgroundModifiers): background(modifier, color, shape) hands on to the real one through m1.n_2.f (the same mapping).
package drawing

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object BackgroundModifiers {
    @JvmStatic fun background(modifier: Modifier, color: Any, shape: Shape): Modifier = m1.n_2.f(modifier, color, shape)
}
