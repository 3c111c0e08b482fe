/*
 * Loads an equipment icon bitmap and publishes progress and the result into imageState. With the
 * tile option, the composite is built inside withContext(n0.a), and the server loader runs only if
 * that gives null. Without the tile option, the state switches to SERVER before the server loader
 * runs. A null item id skips loading and publishes a null bitmap.
 */
package app.scene

import android.graphics.Bitmap
import app.buddy.StandCompositeTask
import app.core.StandImageLoader
import app.model.EquipmentStyle
import app.tiles.TileLoader
import com.melreno.dazepixel.DazepixelApplication
import fh.d_2
import app.closures.j1_2
import yg.d0_2
import yg.n0
import app.closures.V

suspend fun loadEquipmentIcon(
    imageState: j1_2<EquipmentIconLoadState>,
    equipment: EquipmentStyle,
    useTileApi: Boolean,
    context: DazepixelApplication,
    rank: Int
) {
    val itemId = equipment.msItemId
    var bitmap: Bitmap? = null
    if (itemId != null) {
        if (useTileApi) {
            val appResult = context.analytics.value as TileLoader
            bitmap = kotlinx.coroutines.withContext(n0.a) { StandCompositeTask(1, itemId, null, appResult).run() } as Bitmap?
            // Falls back to the server when the tile lookup gives no image.
            if (bitmap == null) {
                imageState.value = EquipmentIconLoadState(FocusSheetState.SERVER)
                bitmap = d0_2.K(d_2.X, StandImageLoader(itemId, rank, context.spriteLoader, null)) as Bitmap?
            }
        } else {
            imageState.value = EquipmentIconLoadState(FocusSheetState.SERVER)
            bitmap = d0_2.K(d_2.X, StandImageLoader(itemId, rank, context.spriteLoader, null)) as Bitmap?
        }
    }
    // The source is copied from the state as it is now. It therefore reads SERVER whenever a
    // server load ran, and otherwise keeps the source that was set before this call.
    imageState.value = EquipmentIconLoadState(bitmap, false, imageState.V.value.source)
}
