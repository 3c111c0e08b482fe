// Renamed androidx.compose.ui.unit.IntOffsetKt: b = Offset.round() on packed values.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.round

object mb_2 {
    /** Offset(packed).round() as a packed IntOffset (x shl 32 | y). */
    @JvmStatic
    fun b(offset: Long): Long {
        val rounded = Offset(offset).round()
        return (rounded.x.toLong() shl 32) or (rounded.y.toLong() and 0xffffffffL)
    }
}
