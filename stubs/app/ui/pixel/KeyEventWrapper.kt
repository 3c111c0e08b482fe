// Renamed androidx.compose.ui.input.key.KeyEvent (app.ui.pixel.KeyEventWrapper, the value class around the platform event): joined to the real class; event = nativeKeyEvent.
package app.ui.pixel

import androidx.compose.ui.input.key.KeyEvent

typealias KeyEventWrapper = KeyEvent

/** nativeKeyEvent: the platform event inside. */
val KeyEvent.event: android.view.KeyEvent get() = nativeKeyEvent
