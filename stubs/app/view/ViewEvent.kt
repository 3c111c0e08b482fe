// Renamed library name: the position a tap gesture reports (compose-ui geometry).
package app.view

typealias ViewEvent = androidx.compose.ui.geometry.Offset
