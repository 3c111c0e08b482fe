// Renamed androidx.compose.ui.input.key.KeyInputModifierNode (app.filter.ResultFilter): joined to the real interface; handleKey is onKeyEvent, handleItem onPreKeyEvent.
package app.filter

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyInputModifierNode

typealias ResultFilter = KeyInputModifierNode

/** onKeyEvent(event): true when the node consumed it. */
fun KeyInputModifierNode.handleKey(event: KeyEvent): Boolean = onKeyEvent(event)

/** onPreKeyEvent(event): true when the node consumed it before its children saw it. */
fun KeyInputModifierNode.handleItem(event: KeyEvent): Boolean = onPreKeyEvent(event)
