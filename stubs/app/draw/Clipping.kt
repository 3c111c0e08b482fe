// Renamed androidx.compose.ui.draw.ClipKt (app.draw.Clipping): clip hands on to the real Modifier.clip (same mapping as draw.Clipping).
package app.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object Clipping {
    /** Modifier.clip(shape). */
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = draw.Clipping.clip(modifier, shape)
}
