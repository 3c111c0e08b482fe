// Renamed androidx.compose.foundation.gestures names (Orientation, ScrollableState, scrollable, scroll scope): joined to the real ones. The scroll state's private fields are read by reflection.
package o1

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.ui.Modifier

/** Orientation. */
typealias o1_2 = Orientation

/** ScrollableState. */
typealias e2_2 = ScrollableState

/** DefaultScrollableState (Kotlin-internal): a ScrollableState. */
typealias l_2 = ScrollableState

/** DefaultScrollableState(onDelta), as ScrollableState(consumeScrollDelta). */
@Suppress("UNCHECKED_CAST")
fun l_2(onDelta: Function1<*, *>): ScrollableState = ScrollableState(onDelta as (Float) -> Float)

/** ScrollScope. */
typealias s1_2 = ScrollScope

/** ScrollableKt. */
object y1_2 {
    /** Modifier.scrollable(state, orientation, enabled, reverseDirection). */
    @JvmStatic fun b(state: ScrollableState, orientation: Orientation, enabled: Boolean, reverseDirection: Boolean): Modifier =
        Modifier.scrollable(state, orientation, enabled, reverseDirection)
}

/** ForEachGestureKt. */
object x2_2 {
    /** awaitEachGesture(scope, block) with the caller's continuation. */
    @JvmStatic fun e(scope: Any, block: Any, continuation: kotlin.coroutines.Continuation<*>): Any? =
        GestureCalls.awaitEachGesture(scope, block, continuation)
}

/** DragGestureDetectorKt. */
object j0_2 {
    /** detectVerticalDragGestures(scope, onDragStart, onDragEnd, onDragCancel, onVerticalDrag) with the caller's continuation. */
    @JvmStatic fun g(scope: Any, onDragStart: Any, onDragEnd: Any, onDragCancel: Any, onVerticalDrag: Any, continuation: kotlin.coroutines.Continuation<*>): Any? =
        GestureCalls.detectVerticalDragGestures(scope, onDragStart, onDragEnd, onDragCancel, onVerticalDrag, continuation)
}

private fun defaultScrollableStateField(state: ScrollableState, name: String): Any? =
    state.javaClass.getDeclaredField(name).let { it.isAccessible = true; it.get(state) }

/** DefaultScrollableState.scrollScope (private in the library: read from the state made by ScrollableState(onDelta)). */
val ScrollableState.b: ScrollScope get() = defaultScrollableStateField(this, "scrollScope") as ScrollScope

/** DefaultScrollableState.scrollMutex. */
val ScrollableState.c: androidx.compose.foundation.MutatorMutex
    get() = defaultScrollableStateField(this, "scrollMutex") as androidx.compose.foundation.MutatorMutex

/** DefaultScrollableState.isScrollingState. */
@Suppress("UNCHECKED_CAST")
val ScrollableState.d: androidx.compose.runtime.MutableState<Boolean>
    get() = defaultScrollableStateField(this, "isScrollingState") as androidx.compose.runtime.MutableState<Boolean>
