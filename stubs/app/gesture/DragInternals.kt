// Stand-ins for androidx.compose.foundation.gestures internals (DraggableNode's drag events, ScrollableNode's drag-to-scroll dispatch, the pending-delta scroller) whose lambdas R8 copied into the app's merged lambda classes under invented names.
package app.gesture

/** A drag event (DragStarted, DragDelta, DragStopped, DragCancelled) on its way through a channel. */
open class Event

/** A drag delta: the delta along the drag's axis and whether the direction is reversed. */
class Drag(@JvmField val delta: Float, @JvmField val reversed: Boolean) : Event()

/** What a drag scrolls: its orientation. */
class Velocity(@JvmField val orientation: Orientation)

/** Dispatches a scroll of a packed delta from a source (1 = user input) to a consumer. */
class Fling(private val consumer: (source: Int, delta: Any?) -> Unit) {
    fun dispatch(source: Int, delta: Any?) = consumer(source, delta)
}

/** A scroller that gathers deltas until the next frame hands them on. */
class Scroller {
    @JvmField var pendingDelta: Float = 0f
}
