// Renamed private members of androidx.compose.foundation.gestures.ContentInViewNode and BringIntoViewRequestPriorityQueue that the copied bringChildIntoView in CoroutineBlock uses: read and called on the real objects through reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.pipeline

import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.runtime.collection.MutableVector

/** bringIntoViewRequests (private): the node's queue of pending requests. */
val ContentInViewNode.o0: BringIntoViewRequestPriorityQueue
    get() = ContentInViewNode::class.java.getDeclaredField("bringIntoViewRequests")
        .also { it.isAccessible = true }.get(this) as BringIntoViewRequestPriorityQueue

/** isAnimationRunning (private): whether the scroll animation is already running. */
val ContentInViewNode.r0: Boolean
    get() = ContentInViewNode::class.java.getDeclaredField("isAnimationRunning")
        .also { it.isAccessible = true }.getBoolean(this)

/** launchAnimation() (private); the argument the copied call passes is not used by the real method. */
fun ContentInViewNode.U0(@Suppress("UNUSED_PARAMETER") unused: Long) {
    ContentInViewNode::class.java.getDeclaredMethod("launchAnimation")
        .also { it.isAccessible = true }.invoke(this)
}

/** requests (private): the queue's vector, ordered from the largest request to the smallest. */
@Suppress("UNCHECKED_CAST")
val BringIntoViewRequestPriorityQueue.V: MutableVector<Any?>
    get() = BringIntoViewRequestPriorityQueue::class.java.getDeclaredField("requests")
        .also { it.isAccessible = true }.get(this) as MutableVector<Any?>
