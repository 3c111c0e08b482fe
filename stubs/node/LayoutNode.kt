// Renamed androidx.compose.ui.node internals that a copied focus invalidation pass names: LayoutNode (internal class), requireLayoutNode, and Modifier.Node's kindSet / aggregateChildKindSet under the names kinds / aggregateKinds.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package node

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutNode

typealias LayoutNode = androidx.compose.ui.node.LayoutNode

/** The LayoutNode that holds this modifier node (the node must be a DelegatableNode). */
fun requireLayoutNode(node: Any): androidx.compose.ui.node.LayoutNode = (node as DelegatableNode).requireLayoutNode()

/** Modifier.Node.kindSet. */
val Modifier.Node.kinds: Int get() = kindSet

/** Modifier.Node.aggregateChildKindSet. */
val Modifier.Node.aggregateKinds: Int get() = aggregateChildKindSet
