// Renamed androidx.compose.ui.input.pointer.PointerInputScope (app.data.Repository), the scope of the text drag detectors: joined to the real interface.
package app.data

typealias Repository = androidx.compose.ui.input.pointer.PointerInputScope
