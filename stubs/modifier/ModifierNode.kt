// Renamed androidx.compose.ui.Modifier.Node: typealias.
package modifier

typealias ModifierNode = androidx.compose.ui.Modifier.Node
