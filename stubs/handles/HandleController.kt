// Renamed androidx.compose.foundation.lazy.LazyListState (handles.HandleController, the state a lazy list's item-provider lambda reads): joined to the real class; owner.range is its scroll position's nearest range.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package handles

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

typealias HandleController = LazyListState

/** scrollPosition (private in LazyListState): the state itself, whose range is read through its internal nearestRange. */
val LazyListState.owner: LazyListState get() = this

/** scrollPosition.nearestRangeState: a State whose value reads the real nearest-range window (internal nearestRange), so derived states observe it. */
val LazyListState.range: State<IntRange>
    get() = object : State<IntRange> {
        override val value: IntRange get() = this@range.nearestRange
    }
