// Renamed Compose unit types as boxed lambda arguments: IntSize (app.units.PackedSize; packed = packedValue), LayoutDirection (Direction), and IntOffset built from its packed value (PackedPosition): joined to the real types.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.units

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

typealias PackedSize = IntSize

typealias Direction = androidx.compose.ui.unit.LayoutDirection

/** IntSize.packedValue (packed): width in the high, height in the low 32 bits. */
val IntSize.packed: Long
    get() = packedValue

/** IntOffset from its packed value (x in the high, y in the low 32 bits). */
fun PackedPosition(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())
