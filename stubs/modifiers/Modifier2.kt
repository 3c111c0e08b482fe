// Renamed androidx.compose.ui.Modifier: joined to the real interface.
package modifiers

typealias Modifier2 = androidx.compose.ui.Modifier
