// Renamed androidx.compose.ui.input.key KeyEvent.type (app.ui.pixel.KeyClassifier.type, on the platform event): hands on to the real getter; the KeyEventType as its int (Unknown 0, KeyUp 1, KeyDown 2).
package app.ui.pixel

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

object KeyClassifier {
    @JvmStatic
    fun type(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
        KeyEventType.KeyDown -> 2
        KeyEventType.KeyUp -> 1
        else -> 0
    }
}
