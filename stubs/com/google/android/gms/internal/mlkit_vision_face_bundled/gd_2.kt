// Renamed coil3.decode.DecodeUtils (gd_2; a = computeDstSize): hands on to the real function, the packed width/height pair as a Long.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import coil3.decode.DecodeUtils
import coil3.size.Scale
import coil3.size.Size

object gd_2 {
    fun a(srcWidth: Int, srcHeight: Int, targetSize: Size, scale: Scale, maxSize: Size): Long {
        val pair = DecodeUtils.computeDstSize(srcWidth, srcHeight, targetSize, scale, maxSize)
        return (pair.first.toLong() shl 32) or (pair.second.toLong() and 0xffffffffL)
    }
}
