// Renamed androidx.compose.ui.input.key.KeyEvent (app.items.Item), as the pre-key pass offers it to key input nodes: joined to the real class.
package app.items

typealias Item = androidx.compose.ui.input.key.KeyEvent
