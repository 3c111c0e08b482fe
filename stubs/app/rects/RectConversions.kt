// Renamed Compose RectHelper_androidKt (app.rects.RectConversions: toBounds = RectF.toComposeRect): hands on to the real function.
package app.rects

import android.graphics.RectF
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toComposeRect

object RectConversions {
    @JvmStatic
    fun toBounds(rect: RectF): Rect = rect.toComposeRect()
}
