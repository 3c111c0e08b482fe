package app.core

import android.graphics.Bitmap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_face_bundled.ke_2
import fd.u_2

/**
 * Load the stand bitmap of an equipment item from the server, cached per
 * (equipId, fp) so it is fetched once.
 *
 * Source: `/api/equip/{id}/stand1/0`.
 *
 * Returns [Bitmap], or null when the request returns nothing, decoding fails
 * or anything throws along the way.
 */
suspend fun loadStandBitmap(loader: SpriteLoader, equipId: Int, fp: Int): Bitmap? {
    // The key includes fp, so one item at different fp values is cached separately; equipId 12
    // with fp 3 gives "12@3".
    val key = "$equipId@$fp"
    loader.standCache[key]?.let { return it }
    return try {
        val url = "/api/equip/$equipId/stand1/0"
        val disk = loader.requestAtlas(url, u_2(fp, 1))
        if (disk == null) {
            null
        } else {
            val bytes = ke_2.a(disk)
            val raw = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            // Only a decoded bitmap is cached, so a missing or undecodable image is requested
            // again on the next call.
            if (raw != null) {
                loader.standCache[key] = raw
            }
            raw
        }
    } catch (e: Throwable) {
        null
    }
}

/**
 * Play the stand animation: set [standAnimating], step [jumpFrame] through
 * frames 0..13 every 150 ms, then clear [standAnimating].
 *
 * Only clears [standAnimating] when [fp] is 0 or less or [standBp] holds no
 * image.
 */
suspend fun animateStandImage(fp: Int, standBp: MutableState<*>, standAnimating: MutableState<Boolean>, jumpFrame: MutableIntState) {
    if (fp <= 0 || standBp.value == null) {
        standAnimating.value = false
        return
    }
    standAnimating.value = true
    // 14 frames at 150 ms each keep standAnimating true for about 2.1 seconds.
    repeat(14) {
        jumpFrame.intValue = it
        kotlinx.coroutines.delay(150)
    }
    standAnimating.value = false
}

/** The block that loads one item's stand image off the main thread, through [loadStandBitmap]. */
class StandImageLoader(
    private val equipId: Int,
    private val fp: Int,
    private val loader: SpriteLoader,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Bitmap? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Bitmap? = loadStandBitmap(loader, equipId, fp)
}
