// Renamed androidx.compose.ui.node types (ContentDrawScope, ModifierNodeElement, DelegatableNode helpers): typealiases, an element base with the R8 names of create/update, and R8-renamed members as extensions.
package i4

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.requireLayoutDirection

typealias j0_2 = ContentDrawScope

typealias j = DelegatableNode

/** ContentDrawScope.drawContent(). */
fun ContentDrawScope.a() = drawContent()

/** The draw scope that a ContentDrawScope draws into (itself). */
val ContentDrawScope.V: DrawScope get() = this

/**
 * ModifierNodeElement whose subclasses name create() f() and update(node) g(node), as the app's
 * R8 build renamed them.
 */
abstract class z0_2 : ModifierNodeElement<Modifier.Node>() {
    abstract fun f(): Modifier.Node

    abstract fun g(node: Modifier.Node)

    final override fun create(): Modifier.Node = f()

    final override fun update(node: Modifier.Node) = g(node)
}

/** DelegatableNodeKt and friends under their R8 names. */
object l_2 {
    /** currentValueOf(local) for a node that consumes composition locals. */
    @JvmStatic
    fun h(node: Any, local: CompositionLocal<*>): Any? = (node as CompositionLocalConsumerModifierNode).currentValueOf(local)

    /** invalidateMeasurement() of a layout node. */
    @JvmStatic
    fun n(node: Any) = (node as LayoutModifierNode).invalidateMeasurement()

    /** The node itself as a DelegatableNode (requireLayoutNode: the lowered code reads its layout direction, u0). */
    @JvmStatic
    fun x(node: Any): DelegatableNode = node as DelegatableNode

    /** invalidateDraw() of a draw node. */
    @JvmStatic
    fun o(node: Any) {
        if (node is androidx.compose.ui.node.DrawModifierNode) node.invalidateDraw()
    }

    /** addLayoutNodeChildren(stack, node): the walk's next nodes below a node. */
    @JvmStatic
    fun b(stack: androidx.compose.runtime.collection.MutableVector<Modifier.Node>, node: Modifier.Node) = NodeChildWalk.addLayoutNodeChildren(stack, node)

    /** pop() of a walk's nullable stack. */
    @JvmStatic
    fun e(stack: androidx.compose.runtime.collection.MutableVector<Modifier.Node>?): Modifier.Node? = NodeChildWalk.pop(stack)
}

/** The node coordinator type the lowered code names (a LayoutCoordinates). */
typealias h1_2 = androidx.compose.ui.layout.LayoutCoordinates

/** The composer's applier type. */
typealias f2_2 = androidx.compose.runtime.Applier<*>

/** The layout direction of the node's layout node. */
val DelegatableNode.u0: androidx.compose.ui.unit.LayoutDirection get() = requireLayoutDirection()
