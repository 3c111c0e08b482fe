// Renamed androidx.compose.foundation.relocation.BringIntoViewResponderNode (y1.i_2; internal in foundation, so named through its public interface BringIntoViewModifierNode, which keeps the app's public signatures legal): j0 is the node's responder, the ContentInViewNode whose bringChildIntoView R8 copied into app.pipeline.CoroutineBlock.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package y1

import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.ui.relocation.BringIntoViewModifierNode

typealias i_2 = BringIntoViewModifierNode

/** BringIntoViewResponderNode.responder, as the scrollable's ContentInViewNode the copied bringChildIntoView works on. */
val BringIntoViewModifierNode.j0: ContentInViewNode
    get() = (this as BringIntoViewResponderNode).responder as ContentInViewNode
