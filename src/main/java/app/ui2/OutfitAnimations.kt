package app.ui2

import android.graphics.Bitmap
import android.graphics.Matrix
import app.core.Frame
import app.core.SpriteLoader
import app.core.fetchWithRetryCoroutine
import app.model.InventoryItem

/**
 * The [stance] frames of the character wearing [components] (their style slugs are the atlas
 * keys), flipped horizontally when [mirrored] so the character faces left.
 */
suspend fun SpriteLoader.loadAnimation(components: List<InventoryItem>, stance: String, mirrored: Boolean): List<Frame> {
    val frames = fetchWithRetryCoroutine(components.map { it.styleSlug }, this, stance)
    if (!mirrored) return frames
    val flip = Matrix().apply { preScale(-1f, 1f) }
    return frames.map { Bitmap.createBitmap(it, 0, 0, it.width, it.height, flip, false) }
}
