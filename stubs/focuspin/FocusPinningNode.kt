// Renamed androidx.compose.foundation.FocusableNode (focuspin.FocusPinningNode; the node that pins its item while focused): Kotlin-internal in foundation, so, as focusable.FocusTrackingNode, the name stands for its public superclass DelegatingNode, whose focusable members (attached, pinned) serve it.
package focuspin

typealias FocusPinningNode = androidx.compose.ui.node.DelegatingNode
