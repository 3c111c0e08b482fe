// Renamed androidx.compose.material.ripple.RippleNode: joined to the real class; its private/protected members are reached through reflection, its file-private StateLayer through the layer.InteractionStateLayer stand-in kept per node.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package ripple

import androidx.collection.MutableObjectList
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleNode
import java.util.WeakHashMap
import layer.InteractionStateLayer

typealias RippleIndicationNode = RippleNode

private fun RippleNode.field(name: String): Any? =
    RippleNode::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** True once the node has been measured to a non-zero size. */
val RippleNode.hasValidSize: Boolean get() = field("hasValidSize") as Boolean

/** Presses that arrived before the node had a valid size. */
@Suppress("UNCHECKED_CAST")
val RippleNode.pendingInteractions: MutableObjectList<PressInteraction>
    get() = field("pendingInteractions") as MutableObjectList<PressInteraction>

/** Whether the ripple is clipped to the bounds. */
val RippleNode.bounded: Boolean get() = field("bounded") as Boolean

/** The factory of the ripple's alpha values. */
@Suppress("UNCHECKED_CAST")
val RippleNode.rippleAlpha: () -> RippleAlpha get() = field("rippleAlpha") as () -> RippleAlpha

/** Starts or ends the ripple for a press (the node's private handlePressInteraction). */
fun RippleNode.handlePressInteraction(interaction: PressInteraction) {
    RippleNode::class.java.getDeclaredMethod("handlePressInteraction", PressInteraction::class.java)
        .apply { isAccessible = true }.invoke(this, interaction)
}

private val stateLayers = WeakHashMap<RippleNode, InteractionStateLayer>()

/** The node's state layer for hover, focus and drag interactions. */
var RippleNode.stateLayer: InteractionStateLayer?
    get() = synchronized(stateLayers) { stateLayers[this] }
    set(value) = synchronized(stateLayers) { if (value == null) stateLayers.remove(this) else stateLayers[this] = value }
