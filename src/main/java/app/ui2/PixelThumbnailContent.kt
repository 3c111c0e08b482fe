/*
 * Looks up one thumbnail's load state and bitmap by index from two state lists, then draws
 * BoardThumbnail at 16% of the box scope's b() value.
 */
package app.ui2

import android.graphics.Bitmap
import board.Board
import s1.a
import s1.b
import s1.c

class PixelThumbnailContent(
    val board: Board,
    val index: Int,
    val boxScope: s1.x_2,
    val items: r2.u0<*>,
    val bitmaps: r2.u0<*>,
) : (j1.y_2, r2.e0_2, Int) -> Unit {
    override fun invoke(
        scope: j1.y_2,
        composer: r2.e0_2,
        changed: Int,
    ) {
        val states = items.value as List<*>
        // Missing entries fall back to ThumbnailState(0, false) and a null bitmap.
        val loaded = states.getOrElse(index) { ThumbnailState(0, false) } as ThumbnailState
        val bitmap = (bitmaps.value as List<*>).getOrNull(index) as Bitmap?
        val size = boxScope.b() * 0.16f
        BoardThumbnail(board, loaded, bitmap, size, composer, 0)
    }
}
