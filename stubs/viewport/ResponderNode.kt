// Renamed androidx.compose.foundation.relocation.BringIntoViewResponderNode (viewport.ResponderNode; internal in foundation): joined to the real class; bringIntoView's private localRect as resolveBounds, its responder as viewportNode.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package viewport

import androidx.compose.foundation.relocation.BringIntoViewResponder
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.requireLayoutCoordinates

typealias ResponderNode = BringIntoViewResponderNode

/** The child's requested bounds in this node's coordinates; null while this node or the child is not attached, or nothing is requested. */
fun BringIntoViewResponderNode.resolveBounds(childCoordinates: LayoutCoordinates, boundsProvider: () -> Rect?): Rect? {
    if (!isAttached) return null
    val parentCoordinates = requireLayoutCoordinates()
    if (!childCoordinates.isAttached) return null
    val rect = boundsProvider() ?: return null
    return rect.translate(parentCoordinates.localBoundingBoxOf(childCoordinates, false).topLeft)
}

/** BringIntoViewResponderNode.responder. */
val BringIntoViewResponderNode.viewportNode: BringIntoViewResponder get() = responder
