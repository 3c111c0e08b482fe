// Renamed BringIntoViewResponderNode.bringIntoView's second launched block (y1.h_2 = BringIntoViewResponderNode$bringIntoView$2$2, package-private in foundation): the same block over the public bringIntoView of androidx.compose.ui.relocation.
package y1

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.relocation.bringIntoView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block `launch { bringIntoView(parentRect) }`: asks the node's ancestors to bring parentRect
 * (this node's rect in its parent's coordinates) into view. completion and tag are the lowered
 * lambda's constructor arguments (null and 0 at the call site).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun h_2(node: i_2, parentRect: Function0<*>, completion: Continuation<*>?, tag: Int): suspend CoroutineScope.() -> Unit = {
    (node as DelegatableNode).bringIntoView(parentRect as () -> Rect?)
}
