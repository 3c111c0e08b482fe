// Renamed first launched block of androidx.compose.foundation.relocation.BringIntoViewResponderNode.bringIntoView (o1.k2_2 with tag 21 = BringIntoViewResponderNode$bringIntoView$2$1, package-private in foundation): the node's responder brings the child's rect into view.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package o1

import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.requireLayoutCoordinates
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block `launch { responder.bringChildIntoView(::localRect) }`; completion and tag are the
 * lowered lambda's constructor arguments (null and 21 at the call site).
 */
@Suppress("UNUSED_PARAMETER")
fun k2_2(
    node: y1.i_2,
    childCoordinates: LayoutCoordinates,
    boundsProvider: () -> Rect?,
    completion: Continuation<*>?,
    tag: Int,
): suspend CoroutineScope.() -> Unit = {
    val responderNode = node as BringIntoViewResponderNode
    responderNode.responder.bringChildIntoView {
        // localRect(): null once the node or the child is detached, or when the child has no bounds;
        // else the child's rect in the node's coordinates.
        if (!responderNode.isAttached || !childCoordinates.isAttached) {
            null
        } else {
            boundsProvider()?.let { rect ->
                rect.translate(responderNode.requireLayoutCoordinates().localBoundingBoxOf(childCoordinates, false).topLeft)
            }
        }
    }
}
