// Renamed foundation's TextFieldCursorHandle(manager) composable (app.ui.pixel.ViewportContent.render; internal to foundation, public in its bytecode): hands on to the real one with the caller's composer.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.ui.pixel

import androidx.compose.foundation.text.TextFieldCursorHandle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object ViewportContent {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun render(manager: TextFieldSelectionManager, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { TextFieldCursorHandle(manager) }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
