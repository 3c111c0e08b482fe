// Renamed androidx.compose.foundation.relocation.BringIntoViewResponderNode (y1.i_2): joined to the real class; j0 is its responder, the ContentInViewNode whose bringChildIntoView R8 copied into app.pipeline.CoroutineBlock.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package y1

import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.relocation.BringIntoViewResponderNode

typealias i_2 = BringIntoViewResponderNode

/** responder, as the scrollable's ContentInViewNode the copied bringChildIntoView works on. */
val BringIntoViewResponderNode.j0: ContentInViewNode get() = responder as ContentInViewNode
