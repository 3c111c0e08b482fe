// Renamed Compose RectHelper_androidKt (app.rects.RectConversions: toBounds = RectF.toComposeRect) and Rect.center (called as center()): hand on to the real function and property.
package app.rects

import android.graphics.RectF
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toComposeRect

object RectConversions {
    @JvmStatic
    fun toBounds(rect: RectF): Rect = rect.toComposeRect()
}

/** Rect.center, as the code calls it (center()). */
fun Rect.center(): androidx.compose.ui.geometry.Offset = center
