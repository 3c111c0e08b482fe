// Renamed androidx.compose.ui.graphics.Path/AndroidPath members that the copied border drawing uses (bounds = getBounds, nativePath = the android.graphics.Path behind it, combine = op, rect = the reusable RectF AndroidPath keeps for addRect): on the real interface.
package app.graphics

import android.graphics.RectF
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.asAndroidPath
import java.util.WeakHashMap

/** Path.getBounds() */
fun Path.bounds(): Rect = getBounds()

/** The android.graphics.Path behind this AndroidPath */
val Path.nativePath: android.graphics.Path get() = asAndroidPath()

/** op(path1, path2, operation) with the operation's Int value (Difference 0, Intersect 1, Union 2, Xor 3, ReverseDifference 4) */
fun Path.combine(path1: Path, path2: Path, operation: Int): Boolean =
    op(
        path1, path2,
        when (operation) {
            1 -> PathOperation.Intersect
            2 -> PathOperation.Union
            3 -> PathOperation.Xor
            4 -> PathOperation.ReverseDifference
            else -> PathOperation.Difference
        },
    )

private val pathRects = WeakHashMap<Path, RectF>()

/** The RectF kept with this path for addRect (AndroidPath's own is private), null until set. */
var Path.rect: RectF?
    get() = synchronized(pathRects) { pathRects[this] }
    set(value) {
        synchronized(pathRects) {
            if (value == null) pathRects.remove(this) else pathRects[this] = value
        }
    }
