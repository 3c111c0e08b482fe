// Renamed androidx.compose.foundation.FocusableNode (focusable.FocusTrackingNode): Kotlin-internal in foundation, so the name stands for its public superclass DelegatingNode, the object being the real FocusableNode; the members its focus handler (copied by R8 into the app's ActionDispatcher) reads hand on to the real ones, private fields and functions through reflection.
@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

package focusable

import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.PinnableContainer
import androidx.compose.ui.node.DelegatingNode
import kotlinx.coroutines.CoroutineScope

typealias FocusTrackingNode = DelegatingNode

/** isAttached */
val DelegatingNode.attached: Boolean get() = isAttached

/** onFocusChange (private) */
val DelegatingNode.onFocusChange: ((Boolean) -> Unit)? get() = nodeField(this, "onFocusChange") as ((Boolean) -> Unit)?

/** coroutineScope */
fun DelegatingNode.nodeScope(): CoroutineScope = coroutineScope

/** globalLayoutCoordinates (private) */
val DelegatingNode.coordinates: LayoutCoordinates? get() = nodeField(this, "globalLayoutCoordinates") as LayoutCoordinates?

/** interactionSource (private) */
val DelegatingNode.interactionSource: MutableInteractionSource? get() = nodeField(this, "interactionSource") as MutableInteractionSource?

/** focusedInteraction (private) */
var DelegatingNode.focusInteraction: FocusInteraction.Focus?
    get() = nodeField(this, "focusedInteraction") as FocusInteraction.Focus?
    set(value) = setNodeField(this, "focusedInteraction", value)

/**
 * pinnedHandle (private), as the code holds it: the pinnable container it pinned. Compose's pinnable container
 * (LazyLayoutPinnableItem) is its own pinned handle, so the container is stored as the handle and read back as it.
 */
var DelegatingNode.pinned: PinnableContainer?
    get() = nodeField(this, "pinnedHandle") as? PinnableContainer
    set(value) = setNodeField(this, "pinnedHandle", value as? PinnableContainer.PinnedHandle)

/** emitWithFallback(source, interaction) (private) */
fun DelegatingNode.emitInteraction(source: MutableInteractionSource, interaction: Interaction) {
    val method = FocusableNode::class.java.getDeclaredMethod(
        "emitWithFallback", MutableInteractionSource::class.java, Interaction::class.java,
    )
    method.isAccessible = true
    try {
        method.invoke(this as FocusableNode, source, interaction)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    }
}

private fun nodeField(node: DelegatingNode, name: String): Any? =
    FocusableNode::class.java.getDeclaredField(name).also { it.isAccessible = true }.get(node as FocusableNode)

private fun setNodeField(node: DelegatingNode, name: String, value: Any?) {
    FocusableNode::class.java.getDeclaredField(name).also { it.isAccessible = true }.set(node as FocusableNode, value)
}
