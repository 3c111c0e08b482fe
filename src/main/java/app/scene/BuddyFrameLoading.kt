package app.scene

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.buddy.BuddyAppearance
import app.core.CharacterRepository
import com.melreno.dazepixel.DazepixelApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The [stance] frames of the buddy wearing [items] (with [appearance]) for BuddyCharacter: a bundled
 * NPC sheet first (only without an appearance), then the sheets cached in memory and on disk; unless
 * [loadMode] is LOCAL_ONLY, a sheet not found locally is fetched from the server (and cached).
 * Empty when nothing gives frames.
 */
suspend fun DazepixelApplication.loadBuddyFrames(
    items: List<Int>,
    stance: String,
    loadMode: FrameLoadMode,
    appearance: BuddyAppearance?,
): List<Bitmap> = withContext(Dispatchers.IO) {
    if (items.isEmpty()) return@withContext emptyList()
    val application = this@loadBuddyFrames
    if (appearance == null) {
        val sheetId = BuddyRenderer.buddyPresets[items.sorted()]
        val sheet = sheetId?.let { BitmapFactory.decodeResource(application.resources, it) }
        // The bundled sheets are 4x4 grids: stand takes 3 frames of row 0, walk1 row 1 and jump
        // row 3 with 4 frames each.
        if (sheet != null && sheet.width >= 4 && sheet.height >= 4) {
            val frameWidth = sheet.width / 4
            val frameHeight = sheet.height / 4
            val row = when (stance) {
                "walk1" -> 1
                "jump" -> 3
                else -> 0
            }
            val count = if (row == 0) 3 else 4
            return@withContext List(count) { column ->
                Bitmap.createBitmap(sheet, column * frameWidth, row * frameHeight, frameWidth, frameHeight)
            }
        }
    }
    val repository = application.getDatabase()
    val slugs = items.map { it.toString() }
    if (loadMode == FrameLoadMode.LOCAL_ONLY) {
        val key = CharacterRepository.cacheKey(slugs, appearance)
        val local = repository.memoryCache.get(key)
            ?: CharacterRepository.loadCachedSheet(application, slugs, appearance)?.also { repository.memoryCache.put(key, it) }
        return@withContext local?.select(stance) ?: emptyList()
    }
    repository.generateSheet(application, slugs, stance, appearance).filterIsInstance<Bitmap>()
}
