// Renamed androidx.compose.foundation.lazy.grid.LazyGridSlots (app.measure.GridSizes; internal in foundation, public in its bytecode): joined to the real class.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.measure

import androidx.compose.foundation.lazy.grid.LazyGridSlots

typealias GridSizes = LazyGridSlots

/**
 * LazyGridSlots(sizes, positions). The merged constructor the caller names also takes a flag and
 * an int that carry no slot data; they are not kept.
 */
fun GridSizes(sizes: IntArray, positions: IntArray, flag: Boolean, tag: Int): LazyGridSlots = LazyGridSlots(sizes, positions)
