// Renamed androidx.compose.ui.node.TraversableNode: typealias.
package i4

typealias e2_2 = androidx.compose.ui.node.TraversableNode
