/*
 * Keeps an LRU cache whose entries are sized by the bytes their bitmaps occupy, so maxSize is a
 * byte budget rather than an entry count.
 */
package app.core

import android.graphics.Bitmap
import android.util.LruCache

class BitmapCache(maxSize: Int, private val variant: Int) : LruCache<String, Any>(maxSize) {
    override fun sizeOf(key: String, value: Any): Int {
        // The variant picks the expected value type for every entry, and a value of any other type
        // fails its cast on insert.
        val bytes = when (variant) {
            0 -> (value as BattleSpriteSheet).bitmap.allocationByteCount
            1 -> (value as ServerCharacterAtlas).bitmap.allocationByteCount
            2 -> (value as Bitmap).allocationByteCount
            3 -> (value as List<Bitmap>).sumOf { it.allocationByteCount }
            else -> (value as Bitmap).allocationByteCount
        }
        return bytes
    }
}
