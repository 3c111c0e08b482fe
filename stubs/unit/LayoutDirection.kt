// Renamed androidx.compose.ui.unit.LayoutDirection (unit.LayoutDirection): joined to the real enum.
package unit

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
