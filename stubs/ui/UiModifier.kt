// Renamed androidx.compose.ui.Modifier: joined to the real interface.
package ui

typealias UiModifier = androidx.compose.ui.Modifier
