// Renamed androidx.compose.ui.graphics.drawscope.DrawScope: joined to the real interface; drawImageAt is its drawImage to a packed IntOffset and IntSize, and shr/and read the packed value of its size as the code does.
package app.drawing

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

typealias DrawScope = androidx.compose.ui.graphics.drawscope.DrawScope

/** drawImage(image, dstOffset = IntOffset(packed offset), dstSize = IntSize(packed size)): x/width in the high 32 bits, y/height in the low 32. */
fun androidx.compose.ui.graphics.drawscope.DrawScope.drawImageAt(style: ImageBitmap, geometry: Long, size: Long) =
    drawImage(
        style,
        dstOffset = IntOffset((geometry shr 32).toInt(), geometry.toInt()),
        dstSize = IntSize((size shr 32).toInt(), size.toInt()),
    )

/** size.packedValue shr bitCount */
infix fun Size.shr(bitCount: Int): Long = packedValue shr bitCount

/** size.packedValue and other */
infix fun Size.and(other: Long): Long = packedValue and other
