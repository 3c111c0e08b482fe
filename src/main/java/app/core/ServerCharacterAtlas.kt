package app.core

import android.graphics.Bitmap

/**
 * A character sheet with one clip per row.
 *
 * @property bitmap the atlas image
 * @property cellWidth/cellHeight the pixel size of one cell
 */
data class ServerCharacterAtlas(
    val bitmap: Bitmap,
    val cellWidth: Int,
    val cellHeight: Int,
) {
    fun select(stance: String): List<Bitmap> = framesForStance(stance)

    /** Slice one clip into its frame bitmaps, left to right. */
    fun framesForStance(stance: String): ArrayList<Bitmap> {
        // Any unknown stance falls back to row 0 with three frames.
        val row = when (stance) {
            "walk1" -> 1
            "prone" -> 2
            "jump" -> 3
            else -> 0
        }
        val count = when (stance) {
            "walk1", "prone" -> 4
            "jump" -> 1
            else -> 3
        }
        // With 64-pixel cells, "walk1" cuts x = 0, 64, 128, 192 at y = 64; cells outside the
        // bitmap make createBitmap throw.
        return ArrayList<Bitmap>(count).apply {
            repeat(count) { column ->
                add(Bitmap.createBitmap(bitmap, column * cellWidth, row * cellHeight, cellWidth, cellHeight))
            }
        }
    }
}
