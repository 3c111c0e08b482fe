package app.camera

import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.camera2.JsonHolder
import app.core.SceneDefinition
import app.model.EquipmentStyle
import kotlinx.serialization.builtins.ListSerializer

/**
 * The equipment style table (assets/equipment_styles.json), keyed by style slug. Blocking: callers
 * run it on the IO dispatcher.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Context.coroutineTask(): T =
    assets.open("equipment_styles.json").bufferedReader().use {
        JsonHolder.json.decodeFromString(ListSerializer(EquipmentStyle.serializer()), it.readText())
            .associateBy(EquipmentStyle::slug)
    } as T

/**
 * The scene's art from assets, keyed by asset path: background, ground, trees and objects. A path
 * that can't be opened or decoded is left out. Blocking: callers run it on the IO dispatcher.
 */
fun loadTiles(context: Context, scene: SceneDefinition): Map<String, ImageBitmap> {
    val paths = listOfNotNull(scene.assetPath, scene.groundAssetPath) + scene.treeAssetPaths + scene.objectAssetPaths
    val tiles = LinkedHashMap<String, ImageBitmap>()
    for (path in paths.distinct()) {
        val bitmap = runCatching { context.assets.open(path).use { BitmapFactory.decodeStream(it) } }.getOrNull()
        if (bitmap != null) tiles[path] = bitmap.asImageBitmap()
    }
    return tiles
}
