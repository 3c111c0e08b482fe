// Renamed androidx.compose.ui.node helpers (nodes.NodeUtils: ObserverModifierNodeKt, SemanticsModifierNodeKt, TraversableNodeKt) as a focusable node calls them: each hands on to the real function. The focusable node's private globalLayoutCoordinates is read by reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package nodes

import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.FocusedBoundsObserverNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.node.traverseAncestors

object NodeUtils {
    /** observeReads(block) */
    @JvmStatic
    fun observeReads(node: Modifier.Node, block: Function0<*>) {
        observe(node as FocusableNode) { block.invoke() }
    }

    private fun <T> observe(node: T, block: () -> Unit) where T : Modifier.Node, T : ObserverModifierNode = node.observeReads(block)

    /**
     * The first ancestor under key (the focused-bounds observer) is told the node's focused bounds: its layout
     * coordinates while it is focused and placed, else null (traverseAncestors, then onFocusBoundsChanged).
     */
    @JvmStatic
    fun invalidateFor(node: DelegatableNode, key: Any?) {
        val focusable = node as? FocusableNode
        val coordinates = if (focusable != null && focusable.focusState.isFocused) {
            val field = FocusableNode::class.java.getDeclaredField("globalLayoutCoordinates")
            field.isAccessible = true
            (field.get(focusable) as androidx.compose.ui.layout.LayoutCoordinates?)?.takeIf { it.isAttached }
        } else {
            null
        }
        node.traverseAncestors(key) { ancestor ->
            (ancestor as? FocusedBoundsObserverNode)?.onFocusBoundsChanged(coordinates)
            false
        }
    }

    /** invalidateSemantics() */
    @JvmStatic
    fun invalidateSemantics(node: Modifier.Node) = (node as SemanticsModifierNode).invalidateSemantics()
}
