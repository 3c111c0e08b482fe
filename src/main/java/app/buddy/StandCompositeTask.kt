/*
 * Runs one of three suspendable jobs picked by mode, reusing index and the two untyped references
 * differently in each branch. Mode 0 switches the account's outfit through the view model's
 * repository and mirrors progress, result or error into its UI state. Mode 1 builds one composite
 * stand image from tile pieces and returns it, or null. Any other mode sets two flags after staged
 * delays. Callers must pass references of the types each branch casts to, or the cast throws.
 */
package app.buddy

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import app.audio.EquipChange
import r2.d1_2 as MutableState2
import app.tiles.Placed
import app.tiles.defaultFrame
import app.tiles.frameOverride
import app.tiles.hasDefaultFrame
import app.tiles.itemId
import app.tiles.key
import app.tiles.name
import app.tiles.origins
import app.tiles.x
import app.tiles.y
import app.tiles.TileLoader
import app.util.SortKeyComparator
import app.util2.ImageMaskUtils
import com.google.android.gms.internal.mlkit_vision_face_bundled.gc_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class StandCompositeTask(
    private val mode: Int,
    private val index: Int,
    private val firstState: Any?,
    private val target: Any?,
) {
    suspend fun run(): Any? { return when (mode) {
        0 -> {
            val viewModel = target as AccountViewModel
            // Clearing errorMessage first keeps an old error from showing while the new switch
            // runs.
            viewModel.uiState.update { it.copy(isSwitchingOutfit = true, errorMessage = null) }
            // The success and failure paths both reset isSwitchingOutfit, so the flag does not
            // stay set once the call has returned or thrown.
            runCatching { viewModel.repository.switchOutfit(index) }
                .onSuccess { outfitExp ->
                    viewModel.app.soundPlayer().play(EquipChange.EQUIP_CHANGE)
                    viewModel.uiState.update { it.copy(profile = outfitExp.profile, outfits = outfitExp.outfits, isSwitchingOutfit = false) }
                }
                .onFailure { error -> viewModel.uiState.update { it.copy(errorMessage = AccountViewModel.userMessageFor(error), isSwitchingOutfit = false) } }
            Unit
        }

        1 -> {
            val tileLoader = target as TileLoader
            // A missing manifest, or no row for index, ends the job with null and no image.
            val manifest = TileLoader.loadManifest(tileLoader) ?: return null
            val requiredFiles = gc_2.f(index)
            val tileByColor = TileLoader.loadTiles(tileLoader, manifest, requiredFiles)
            val row = tileByColor[index] ?: return null
            val placed = buildList {
                for (piece in row.pieces) {
                    val stand = piece.origins["stand1"] ?: continue
                    // A piece is skipped if it has no "stand1" origin, its first anchor is not
                    // exactly two numbers, it has no frame file, or its bitmap fails to load.
                    val anchor = stand.firstOrNull()?.takeIf { it.size == 2 } ?: continue
                    // The frame is chosen in this order: the explicit override, then the default
                    // frame when flagged, then the first "stand1" tile.
                    val file = piece.frameOverride ?: (if (piece.hasDefaultFrame) piece.defaultFrame else piece.tiles["stand1"]?.firstOrNull()) ?: continue
                    val bitmap = tileLoader.getBitmap(manifest, file) ?: continue
                    add(Placed(bitmap, anchor[0], anchor[1], piece.itemId, piece.key, piece.name, index, piece.hasDefaultFrame))
                }
            }
            if (placed.isEmpty()) return null
            // The bounds cover every placed bitmap plus a 2-pixel margin. For example, pieces at
            // x=5 (width 10) and x=-3 (width 4) give minX -5, maxX 17 and width 22.
            val pad = 2
            val minX = placed.minOf { it.x } - pad
            val maxX = placed.maxOf { it.x + it.bitmap.width } + pad
            val minY = placed.minOf { it.y } - pad
            val maxY = placed.maxOf { it.y + it.bitmap.height } + pad
            val width = maxX - minX
            val height = maxY - minY
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val paint = Paint().apply { isFilterBitmap = false }
            val canvas = Canvas(bitmap)
            for (item in placed.sortedWith(SortKeyComparator(7))) {
                // Subtracting minX and minY shifts every piece into the canvas. The comparator
                // sets the draw order, so later items cover earlier ones.
                canvas.drawBitmap(item.bitmap, (item.x - minX).toFloat(), (item.y - minY).toFloat(), paint)
            }
            // The pixels are copied out, recolored in place, then written back, so the returned
            // bitmap includes the recoloring.
            val pixels = IntArray(width * height)
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
            ImageMaskUtils.recolorBackground(width, height, 0, pixels)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            bitmap
        }

        else -> {
            val pose = firstState as MutableState2
            val walk = target as MutableState2
            // index staggers the start. With index 2 the job waits 2*320+700 = 1340 ms before
            // setting pose, then sets walk 3200 ms later.
            delay(index * 320L + 700L)
            pose.value = true
            delay(3200L)
            walk.value = true
            Unit
        }
    }
}
}
