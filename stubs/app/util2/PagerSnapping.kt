// Renamed private pager-snapping helpers of androidx.compose.foundation (app.util2.PagerSnapping): isScrollingForward hands on to the real one through its accessor; dragDelta is PagerState's drag gesture delta along the pager's orientation.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.util2

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.pager.PagerState

object PagerSnapping {
    private val isScrollingForwardMethod by lazy(LazyThreadSafetyMode.PUBLICATION) {
        Class.forName("androidx.compose.foundation.gestures.snapping.PagerSnapLayoutInfoProviderKt")
            .getMethod("access\$isScrollingForward", PagerState::class.java, Float::class.javaPrimitiveType)
    }

    /** PagerState.isScrollingForward(velocity) (private in PagerSnapLayoutInfoProvider.kt). */
    @JvmStatic
    fun isScrollingForward(state: PagerState, velocity: Float): Boolean =
        isScrollingForwardMethod.invoke(null, state, velocity) as Boolean

    /** PagerState.dragGestureDelta(): upDownDifference's x for a horizontal pager, else its y. */
    @JvmStatic
    fun dragDelta(state: PagerState): Float =
        if (state.layoutInfo.orientation == Orientation.Horizontal) state.upDownDifference.x else state.upDownDifference.y
}
