// Renamed node setter type of androidx.compose.ui.node.ComposeUiNode (nodes.ComposeNodeSetter, e.g. SetCompositeKeyHash): joined to the real function type.
package nodes

typealias ComposeNodeSetter = Function2<Any?, Int, Unit>
