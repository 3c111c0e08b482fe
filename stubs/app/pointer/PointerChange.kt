// Renamed androidx.compose.ui.input.pointer.PointerInputChange: joined to the real class.
package app.pointer

typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
