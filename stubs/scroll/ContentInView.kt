// Stand-ins for androidx.compose.foundation.gestures internals under invented names (ContentInViewNode as ViewportNode, its Request as PendingRequest, BringIntoViewRequestPriorityQueue, UpdatableAnimationState as TargetHolder); BringIntoViewSpec (ScrollInfo) joined to the real interface. The app's merged lambdas hold copies of their bring-into-view loop.
package scroll

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.CancellableContinuation

/** BringIntoViewSpec. */
typealias ScrollInfo = BringIntoViewSpec

/** ContentInViewNode.Request: the bounds to bring into view (read again on each frame) and the waiting caller. */
class PendingRequest(@JvmField val bounds: () -> Rect?, @JvmField val continuation: CancellableContinuation<Unit>)

/** BringIntoViewRequestPriorityQueue: the requests, oldest first. */
class RequestQueue {
    @JvmField val items: MutableVector<PendingRequest> = mutableVectorOf()
}

/** UpdatableAnimationState: the scroll distance the running animation aims at. */
class TargetHolder {
    @JvmField var target: Float = 0f
}

/** Defaults of ContentInViewNode. */
object ViewportDefaults {
    /** The viewport size before the node is placed. */
    val unsetSize: IntSize = IntSize.Zero
}

/** ContentInViewNode: brings requested bounds into the viewport of a scrollable. */
class ViewportNode(
    @JvmField var orientation: Orientation,
    @JvmField var reverseDirection: Boolean,
    @JvmField var bringIntoViewSpec: BringIntoViewSpec = object : BringIntoViewSpec {},
) {
    /** The pending requests. */
    @JvmField val pendingRequests: RequestQueue = RequestQueue()

    /** Whether the focused child is still tracked. */
    @JvmField var checkFocused: Boolean = false

    /** The focused child's bounds, if any. */
    @JvmField var focusedBounds: () -> Rect? = { null }

    /** The viewport size (IntSize.Zero until placed). */
    var viewportSize: IntSize = IntSize.Zero

    /** The viewport size as a Size. */
    fun containerSize(): Size = viewportSize.toSize()

    /** relocationOffset(bounds, containerSize, offset): how far the content must move to show the bounds, packed. */
    fun relocationOffset(bounds: Rect, containerSize: Size, offset: Long): Long {
        val rect = bounds.translate(Offset(offset))
        return when (orientation) {
            Orientation.Vertical ->
                Offset(0f, bringIntoViewSpec.calculateScrollDistance(rect.top, rect.bottom - rect.top, containerSize.height))
            Orientation.Horizontal ->
                Offset(bringIntoViewSpec.calculateScrollDistance(rect.left, rect.right - rect.left, containerSize.width), 0f)
        }.packedValue
    }

    /** isMaxVisible(bounds): the bounds need no scroll. */
    fun isVisible(bounds: Rect): Boolean = Offset(relocationOffset(bounds, containerSize(), 0L)) == Offset.Zero

    /** calculateScrollDelta(spec): the scroll that shows the focused child or the newest request. */
    fun computeTarget(spec: ScrollInfo, offset: Long): Float {
        if (viewportSize == IntSize.Zero) return 0f
        val rect = (if (checkFocused) focusedBounds() else null)
            ?: pendingRequests.items.let { if (it.size == 0) null else it[it.size - 1].bounds() }
            ?: return 0f
        val size = containerSize()
        val moved = rect.translate(Offset(offset))
        val distance = when (orientation) {
            Orientation.Vertical -> spec.calculateScrollDistance(moved.top, moved.bottom - moved.top, size.height)
            Orientation.Horizontal -> spec.calculateScrollDistance(moved.left, moved.right - moved.left, size.width)
        }
        return if (reverseDirection) -distance else distance
    }
}
