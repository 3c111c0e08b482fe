// Stand-ins for androidx.compose.foundation.lazy.grid internals (LazyGridMeasuredLineProvider, LazyGridMeasuredItemProvider, the measure state that knows its orientation) whose lambdas R8 copied into the app's merged lambda classes; LazyGridState's scroll position read as its Saver reads it.
package v1

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.unit.Constraints

/** LazyGridState's scroll position: first visible item index (b) and its scroll offset (c). */
class ScrollPosition(@JvmField val b: MutableIntState, @JvmField val c: MutableIntState)

/** LazyGridState.scrollPosition (read by the state's Saver). */
val LazyGridState.d: ScrollPosition
    get() = ScrollPosition(mutableIntStateOf(firstVisibleItemIndex), mutableIntStateOf(firstVisibleItemScrollOffset))

/**
 * LazyGridMeasuredLineProvider: child constraints for a run of slots. Slot sizes are in [slotSizes] (main-axis
 * fixed when [isVertical], cross-axis sizes per slot), [spacing] between slots.
 */
class m_2(
    @JvmField val isVertical: Boolean,
    @JvmField val slotSizes: IntArray,
    @JvmField val spacing: Int,
    /** spanLayoutProvider: the span of each item. */
    @JvmField val e: SpanLookup,
) {
    /** The span of an item (LazyGridSpanLayoutProvider.spanOf). */
    fun interface SpanLookup {
        fun g(index: Int): Int
    }

    /** childConstraints(startSlot, span), packed: the cross-axis size of those slots, fixed. */
    fun a(startSlot: Int, span: Int): Long {
        var size = 0
        for (slot in startSlot until minOf(startSlot + span, slotSizes.size)) size += slotSizes[slot]
        size += spacing * (span - 1).coerceAtLeast(0)
        size = size.coerceAtLeast(0)
        val constraints = if (isVertical) Constraints.fixedWidth(size) else Constraints.fixedHeight(size)
        return packed(constraints)
    }

    /** The packed value of constraints (internal to Constraints: read from its box). */
    private fun packed(constraints: Constraints): Long =
        Constraints::class.java.getMethod("unbox-impl").invoke(constraints) as Long
}

/** LazyGridMeasuredItemProvider: measures an item for a lane and span. */
class l_2(
    /** The main-axis spacing between lines handed to each measured item. */
    @JvmField val Y: Int,
    private val measure: (index: Int, lane: Int, span: Int, spacing: Int, constraints: Long) -> Any?,
) {
    /** getAndMeasure(index, lane, span, spacing, constraints). */
    fun M0(index: Int, lane: Int, span: Int, spacing: Int, constraints: Long): Any? = measure(index, lane, span, spacing, constraints)
}

/** The lazy measure state that knows its main axis (q). */
class n_2(@JvmField val q: Orientation)
