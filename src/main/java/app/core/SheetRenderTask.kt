package app.core

import android.graphics.Bitmap
import android.graphics.Color
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block of CharacterRepository.renderSheetAsync: loads the character atlas of the item slugs
 * [frames] and redraws its outline (the render outline colour 16161c the atlas requests ask for)
 * in [hex], or clears it when [removeOutline] is set. Null when the atlas can't be loaded.
 */
class SheetRenderTask(
    private val frames: ArrayList<String>,
    private val hex: String,
    private val removeOutline: Boolean,
    private val repository: CharacterRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> ServerCharacterAtlas? {
    override suspend fun invoke(scope: CoroutineScope): ServerCharacterAtlas? {
        val atlas = repository.loadAtlasSprite(frames, null)?.atlas ?: return null
        val source = atlas.bitmap
        val outline = Color.rgb(0x16, 0x16, 0x1c)
        // An unparsable colour keeps the outline as it is.
        val replacement = if (removeOutline) {
            Color.TRANSPARENT
        } else {
            runCatching { Color.parseColor(if (hex.startsWith("#")) hex else "#$hex") }.getOrNull() ?: outline
        }
        val pixels = IntArray(source.width * source.height)
        source.getPixels(pixels, 0, source.width, 0, 0, source.width, source.height)
        for (index in pixels.indices) {
            val pixel = pixels[index]
            if (Color.alpha(pixel) != 0 && pixel or (0xff shl 24) == outline) {
                pixels[index] = replacement
            }
        }
        val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        output.setPixels(pixels, 0, source.width, 0, 0, source.width, source.height)
        return ServerCharacterAtlas(output, atlas.cellWidth, atlas.cellHeight)
    }
}
