// Renamed androidx.compose.ui.Modifier: joined to the real interface.
package ui

typealias Modifier2 = androidx.compose.ui.Modifier
