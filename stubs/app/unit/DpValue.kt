// Renamed androidx.compose.ui.unit.Dp: joined to the real value class.
package app.unit

typealias DpValue = androidx.compose.ui.unit.Dp
