package b2

import androidx.compose.foundation.gestures.ScrollScope

/**
 * R8 lambda group of two captured values. Tag 22 is the scroll scope a fling runs in
 * (ScrollingLogic's doFlingAnimation, as SuspendTask2's last branch hands it to the fling block):
 * scrollBy goes through the nested scroll scope [first] of the scrolling logic [second], with the
 * delta reversed where the logic reverses it, and answers the part consumed.
 */
class m0_2(
    private val first: Any?,
    private val tag: Int,
    private val second: Any?,
) : ScrollScope {
    override fun scrollBy(pixels: Float): Float {
        val scope = first as o1.i2_2
        val logic = second as o1.l2_2
        val outer = scope.a
        return logic.d(logic.g(outer.c(outer.k, logic.h(logic.d(pixels)), 1)))
    }
}
