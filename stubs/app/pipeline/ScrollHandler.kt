// Renamed Compose ScrollingLogic (app.pipeline.ScrollHandler): the same thing as o1.l2_2, joined the same way (its stand-in); reverseIfNeeded, toOffset and toFloat are its d, h and g; isScrollInProgress() reads its state's property; skipFling is isFlinging and fling is doFlingAnimation.
package app.pipeline

import o1.l2_2
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.Orientation

typealias ScrollHandler = l2_2

/** ScrollingLogic.reverseIfNeeded. */
fun l2_2.reverseIfNeeded(value: Float): Float = d(value)

/** ScrollingLogic.toOffset: the delta on the scroll axis as a packed Offset. */
fun l2_2.toOffset(value: Float): Long = h(value)

/** ScrollingLogic.toFloat: the packed Offset's part on the scroll axis. */
fun l2_2.toFloat(offset: Long): Float = g(offset)

/** ScrollableState.isScrollInProgress, called as a function on ScrollingLogic's state. */
fun androidx.compose.foundation.gestures.ScrollableState.isScrollInProgress(): Boolean = isScrollInProgress

/** The ScrollingLogics whose fling (doFlingAnimation) is running. */
private val flingingLogics: MutableSet<l2_2> =
    java.util.Collections.synchronizedSet(java.util.Collections.newSetFromMap(java.util.WeakHashMap<l2_2, Boolean>()))

/** ScrollingLogic.isFlinging: true while this logic's own fling runs. */
val l2_2.skipFling: Boolean
    get() = this in flingingLogics

/**
 * ScrollingLogic.doFlingAnimation(available): flings the state with the velocity along the scroll
 * axis inside one scroll of the state and returns the velocity left when the fling stops (the
 * content hit a bound or the fling decayed). The stand-in has no node fling behaviour, so the fling
 * decays with animation-core's exponentialDecay.
 */
suspend fun l2_2.fling(available: Long): androidx.compose.ui.unit.Velocity {
    val velocity = androidx.compose.ui.unit.Velocity(
        Float.fromBits((available ushr 32).toInt()),
        Float.fromBits(available.toInt()),
    )
    val logic = this
    var left = if (orientation == Orientation.Horizontal) velocity.x else velocity.y
    flingingLogics.add(logic)
    try {
        state.scroll {
            val scope = this
            if (kotlin.math.abs(left) > 1f) {
                var lastValue = 0f
                var velocityLeft = left
                androidx.compose.animation.core.AnimationState(0f, left).animateDecay(
                    androidx.compose.animation.core.exponentialDecay(),
                ) {
                    val delta = value - lastValue
                    val consumed = logic.d(scope.scrollBy(logic.d(delta)))
                    lastValue = value
                    velocityLeft = this.velocity
                    // Content that takes less than the delta has reached a bound: the fling stops.
                    if (kotlin.math.abs(delta - consumed) > 0.5f) cancelAnimation()
                }
                left = velocityLeft
            }
        }
    } finally {
        flingingLogics.remove(logic)
    }
    return if (orientation == Orientation.Horizontal) {
        androidx.compose.ui.unit.Velocity(left, 0f)
    } else {
        androidx.compose.ui.unit.Velocity(0f, left)
    }
}

/** Velocity.packedValue (private in the library): x in the high 32 bits, y in the low ones, as raw float bits. */
val androidx.compose.ui.unit.Velocity.packedValue: Long
    get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
