package app.tiles

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import kotlinx.coroutines.sync.withLock

/**
 * Loads the rendered pieces for the given source ids and returns them with an exact horizontal mirror.
 * The asset stays the source sprite; the draw path is a visual-only horizontal
 * flip, not duplicated asset bytes.
 */
internal class MirroredBitmapLoader(
    private val loader: TileLoader,
    private val sourceIds: List<Int>,
    private val suffix: String,
) {
    suspend fun load(): List<Bitmap> {
        val m = loader.loadManifest() ?: return emptyList()
        val logicalBase = m.header.body
        // The base id is always loaded but never rendered or keyed, even when sourceIds lacks it.
        val otherIds = sourceIds.filterNot { it == logicalBase }
        val loadIds = (otherIds + logicalBase).toSet()
        val atlas = loader.loadTiles(m, loadIds)
        // The key depends on order: ids 3,5 and 5,3 make separate cache entries.
        val key = "${otherIds.joinToString(";")}|$suffix"
        // The cache is checked again under the lock, so concurrent loads render once; a null
        // render is not cached.
        val pieces = loader.pieceCache[key] as List<Bitmap>? ?: loader.slotMap.withLock {
            loader.pieceCache[key] as List<Bitmap>?
                ?: loader.assembleSprites(m, atlas, otherIds, suffix)?.also { loader.pieceCache.put(key, it) }
        } ?: return emptyList()
        return pieces.map { source ->
            val out = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
            Canvas(out).apply {
                // Flips x around the centre, so the mirror keeps the source bounds.
                scale(-1f, 1f, source.width / 2f, source.height / 2f)
                // Filtering off keeps pixels exact.
                drawBitmap(source, 0f, 0f, Paint().apply { isFilterBitmap = false })
            }
            out
        }
    }
}
