// Renamed androidx.compose.ui.input.key.KeyEvent (app.keys.ResultKey), the key event offered to key input nodes: joined to the real class.
package app.keys

typealias ResultKey = androidx.compose.ui.input.key.KeyEvent
