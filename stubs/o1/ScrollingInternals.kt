// Stand-ins for androidx.compose.foundation.gestures internals (ScrollingLogic, its NestedScrollScope, the fling block, PressGestureScopeImpl) whose users R8 copied into the app's merged lambda classes; the bring-into-view specs joined to the real ones.
package o1

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex
import kotlin.math.abs

/** BringIntoViewSpec.DefaultBringIntoViewSpec (the interface's default scroll distance and animation). */
object b_2 {
    @JvmField val c: BringIntoViewSpec = object : BringIntoViewSpec {}
}

/** PivotBringIntoViewSpec (TV devices). */
object e_2 {
    @JvmField val b: BringIntoViewSpec = GestureCalls.pivotBringIntoViewSpec()
}

/** ScrollableKt: a scroll delta this small counts as consumed. */
object k1_2 {
    /** True when the delta is below half a pixel. */
    @JvmStatic fun a(delta: Float): Boolean = abs(delta) < 0.5f
}

/** ScrollingLogic: turns deltas along one orientation into scrolls of a ScrollableState. */
class l2_2(
    @JvmField val state: ScrollableState,
    @JvmField val orientation: Orientation,
    @JvmField val reverseDirection: Boolean,
) {
    /** nestedScrollScope: the scope blocks of scroll() run in. */
    @JvmField val l: i2_2 = i2_2(this)

    /** outerStateScope: the scope of the running scroll. */
    @JvmField var k: ScrollScope = object : ScrollScope {
        override fun scrollBy(pixels: Float): Float = state.dispatchRawDelta(pixels)
    }

    /** reverseIfNeeded(value). */
    fun d(value: Float): Float = if (reverseDirection) -value else value

    /** toOffset(value): the delta along the orientation, packed. */
    fun h(value: Float): Long =
        if (orientation == Orientation.Horizontal) Offset(value, 0f).packedValue else Offset(0f, value).packedValue

    /** toFloat(offset): the packed offset's part along the orientation. */
    fun g(offset: Long): Float = if (orientation == Orientation.Horizontal) Offset(offset).x else Offset(offset).y

    /** performScroll(scope, delta, source): scrolls by the delta in that scope and returns what was consumed, packed. */
    fun c(scope: ScrollScope, delta: Long, source: Int): Long {
        val consumed = d(scope.scrollBy(d(g(delta))))
        return h(consumed)
    }
}

/** ScrollingLogic's NestedScrollScope: scrolls through its logic's outer scope. */
class i2_2(@JvmField val a: l2_2)

/** ScrollScope.scrollBy as a fling sees it through a nested scroll scope. */
class j1_2 {
    /** scrollBy(delta) in the scope; returns the part consumed. */
    fun e(scope: i2_2, delta: Float): Float {
        val logic = scope.a
        return logic.d(logic.g(logic.c(logic.k, logic.h(logic.d(delta)), 1)))
    }
}

/** The block a scroll runs in its scope (ScrollingLogic.scroll's block). */
fun interface o0_2 {
    suspend fun invoke(scope: Any?): Any?
}

/** PressGestureScopeImpl: lets a tap detector wait for the press's release or cancel. */
class r1_2(density: Density) : PressGestureScope, Density by density {
    private var isReleased = false
    private var isCanceled = false
    private val mutex = Mutex(locked = false)

    /** The press was canceled. */
    fun cancel() {
        isCanceled = true
        if (mutex.isLocked) mutex.unlock()
    }

    /** The press was released. */
    fun release() {
        isReleased = true
        if (mutex.isLocked) mutex.unlock()
    }

    /** A new press begins. */
    suspend fun reset() {
        mutex.lock()
        isReleased = false
        isCanceled = false
    }

    override suspend fun awaitRelease() {
        if (!tryAwaitRelease()) throw GestureCancellationException("The press gesture was canceled.")
    }

    override suspend fun tryAwaitRelease(): Boolean {
        if (!isReleased && !isCanceled) {
            mutex.lock()
            mutex.unlock()
        }
        return isReleased
    }
}
