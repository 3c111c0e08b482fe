// Renamed androidx.compose.ui.unit.IntOffset's constructor (ui.density.CounterState(packed), as LazyFactory 3 and 4 box IntOffset.Zero): hands on to the real IntOffset.
package ui.density

import androidx.compose.ui.unit.IntOffset

/** IntOffset from its packed value: x in the high 32 bits, y in the low 32. */
operator fun CounterState.invoke(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())
