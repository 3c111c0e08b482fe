// Renamed androidx.compose.ui.node internals that a copied MeasureAndLayoutDelegate pass reads (LayoutNode as h0_2, LayoutNode.LayoutState as u_2, DepthSortedSet's SortedSet as a2_2): typealiases to the internal classes and lookaheadRoot as c0.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package i4

import androidx.compose.ui.node.LayoutNode

typealias h0_2 = LayoutNode

typealias u_2 = LayoutNode.LayoutState

typealias a2_2 = androidx.compose.ui.node.SortedSet<LayoutNode>

/** LayoutNode.lookaheadRoot. */
val LayoutNode.c0: LayoutNode? get() = lookaheadRoot
