// Renamed androidx.compose.ui.geometry RoundRect helpers (RoundRectKt.isSimple): a holder handing on to the real one.
package app.shapes

import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.isSimple

object Shapes {
    /** RoundRect.isSimple: all four corners share one radius. */
    @JvmStatic fun isSimple(roundRect: RoundRect): Boolean = roundRect.isSimple
}
