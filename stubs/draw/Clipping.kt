// Renamed androidx.compose.ui.draw.ClipKt (draw.Clipping): clip(modifier, shape) hands on to the real Modifier.clip through m3.g_2.b (the same mapping).
package draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object Clipping {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = m3.g_2.b(modifier, shape)
}
