// Renamed androidx.compose.ui.unit.IntSize (boxing its packed value): hands on to the real class.
package measure

import androidx.compose.ui.unit.IntSize

/** IntSize from its packed value: width in the high 32 bits, height in the low 32. */
fun PackedValue(packed: Long): IntSize = IntSize((packed shr 32).toInt(), packed.toInt())
