package app.core

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

object BitmapLoader {
    /** EXIF回転を考慮しつつメモリ効率よくBitmapを読み込む */
    suspend fun loadBitmap(resolver: ContentResolver, uri: Uri): Bitmap =
        withContext(Dispatchers.IO) {
            // 1. 画像サイズだけ読み取り
            val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // The first pass reads only the dimensions, so no pixel memory is allocated. A file that
            // can't be opened (gone, unreadable) fails with the text for it, not as a lost connection.
            (try { resolver.openInputStream(uri) } catch (e: IOException) { throw IllegalStateException("无法读取所选截图", e) })
                ?.use { BitmapFactory.decodeStream(it, null, opts) }
            // The sample size is chosen from the original bounds against a 1920 by 1920 target.
            opts.inSampleSize = calculateInSampleSize(opts.outWidth, opts.outHeight, 1920, 1920)
            opts.inJustDecodeBounds = false
            opts.inPreferredConfig = Bitmap.Config.ARGB_8888

            // 2. 縮小済みBitmapをデコード
            val raw = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, opts) }
                ?: throw IllegalStateException("无法解码所选截图")

            // 3. EXIF回転を適用して正しい向きに
            val rotation = resolver.openInputStream(uri)?.use { BitmapUtils.readExifOrientation(it) } ?: 0f
            // An unrotated image is returned as decoded, with no extra copy.
            if (rotation == 0f) return@withContext raw

            val matrix = Matrix().apply { postRotate(rotation) }
            val rotated = Bitmap.createBitmap(raw, 0, 0, raw.width, raw.height, matrix, true)
            // createBitmap can return the same instance, so the source is recycled only when a new
            // bitmap was made.
            if (rotated !== raw) raw.recycle()
            rotated
        }

    /** The largest power of two that keeps the decoded image at least [reqWidth] by [reqHeight]. */
    private fun calculateInSampleSize(width: Int, height: Int, reqWidth: Int, reqHeight: Int): Int {
        var sampleSize = 1
        while (width / (sampleSize * 2) >= reqWidth && height / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2
        }
        return sampleSize
    }
}
