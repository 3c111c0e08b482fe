// Renamed androidx.compose.ui.unit.IntSizeKt (sb_2; a = toSize): hands on to the real function on packed values.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

object sb_2 {
    /** IntSize.toSize(): the packed IntSize as a packed Size. */
    fun a(packedIntSize: Long): Long {
        val size = IntSize((packedIntSize shr 32).toInt(), (packedIntSize and 0xffffffffL).toInt()).toSize()
        return (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
    }
}
