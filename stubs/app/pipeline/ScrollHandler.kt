// Renamed Compose ScrollingLogic (app.pipeline.ScrollHandler): the same thing as o1.l2_2, joined the same way (its stand-in); reverseIfNeeded, toOffset and toFloat are its d, h and g; isScrollInProgress() reads its state's property.
package app.pipeline

import o1.l2_2

typealias ScrollHandler = l2_2

/** ScrollingLogic.reverseIfNeeded. */
fun l2_2.reverseIfNeeded(value: Float): Float = d(value)

/** ScrollingLogic.toOffset: the delta on the scroll axis as a packed Offset. */
fun l2_2.toOffset(value: Float): Long = h(value)

/** ScrollingLogic.toFloat: the packed Offset's part on the scroll axis. */
fun l2_2.toFloat(offset: Long): Float = g(offset)

/** ScrollableState.isScrollInProgress, called as a function on ScrollingLogic's state. */
fun androidx.compose.foundation.gestures.ScrollableState.isScrollInProgress(): Boolean = isScrollInProgress
