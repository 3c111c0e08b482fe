/*
 * Draws one bitmap into a cell rectangle whose position and size are multiplied by scale, with the
 * left edge also shifted by a value read from extraOffset on every call, and optionally flipped
 * left to right about the cell's centre.
 */
package app.scene

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.RectF
import app.graphics.c_2
import r3.d_2
import r3.Q
import r3.d0
import r3.U
import r3.p0
import r3.c0
import r3.e
import r3.L
import r3.S
import f5.v
import r3.B
import r3.k

class BitmapDrawAction(
    val offsetX: Float,
    val itemSize: Float,
    val scale: Float,
    val extraOffset: () -> Float,
    val offsetY: Float,
    val cellY: Float,
    val cellWidth: Float,
    val cellHeight: Float,
    val mirrored: Boolean,
    val bitmap: Bitmap,
    val paint: Paint
) : (d_2) -> Unit {
    override fun invoke(s: d_2) {
        val left = offsetX + itemSize * scale + extraOffset()
        val top = offsetY + cellY * scale
        val width = cellWidth * scale
        val height = cellHeight * scale
        val canvas = c_2.a(s.B().k())
        // The save depth is kept so that restoreToCount undoes the mirroring scale and it does not
        // carry into later drawing on the same canvas.
        val depth = canvas.save()
        if (mirrored) {
            canvas.scale(-1f, 1f, left + width / 2f, top + height / 2f)
        }
        canvas.drawBitmap(bitmap, null, RectF(left, top, left + width, top + height), paint)
        canvas.restoreToCount(depth)
    }
}
