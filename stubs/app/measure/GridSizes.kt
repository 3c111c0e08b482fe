// Renamed androidx.compose.foundation.lazy.grid.LazyGridSlots (app.measure.GridSizes; internal in foundation, public in its bytecode): GridSizes builds the real class, seen through its public supertype Any.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.measure

import androidx.compose.foundation.lazy.grid.LazyGridSlots

/**
 * LazyGridSlots(sizes, positions). The merged constructor the caller names also takes a flag and
 * an int that carry no slot data; they are not kept.
 */
fun GridSizes(sizes: IntArray, positions: IntArray, flag: Boolean, tag: Int): Any = LazyGridSlots(sizes, positions)
