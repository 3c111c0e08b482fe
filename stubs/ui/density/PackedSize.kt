// Renamed androidx.compose.ui.unit types: PackedSize = IntSize (its constructor takes the packed value: width in the high 32 bits, height in the low 32) with that packed value; Dimension = Dp.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui.density

import androidx.compose.ui.unit.IntSize

typealias PackedSize = IntSize

/** IntSize.packedValue (internal in the library). */
val IntSize.packedValue: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

typealias Dimension = androidx.compose.ui.unit.Dp
