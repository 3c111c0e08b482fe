// Renamed androidx.compose.ui.text.input names of an inlined TextInputService.startInput: TextInputSession (b0_2), the service's private platformTextInputService (a) and _currentInputSession (b) read through reflection, and PlatformTextInputService.startInput (f).
@file:Suppress("UNCHECKED_CAST")

package y4

import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.PlatformTextInputService
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession
import java.util.concurrent.atomic.AtomicReference

typealias b0_2 = TextInputSession

private fun TextInputService.field(name: String): Any? =
    TextInputService::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** TextInputService's platformTextInputService (private). */
val TextInputService.a: PlatformTextInputService get() = field("platformTextInputService") as PlatformTextInputService

/** TextInputService's _currentInputSession (private). */
val TextInputService.b: AtomicReference<TextInputSession?> get() = field("_currentInputSession") as AtomicReference<TextInputSession?>

/** startInput(value, imeOptions, onEditCommand, onImeActionPerformed). */
fun PlatformTextInputService.f(value: TextFieldValue, imeOptions: ImeOptions, onEditCommand: Any?, onImeActionPerformed: Any?) =
    startInput(
        value, imeOptions,
        onEditCommand as (List<androidx.compose.ui.text.input.EditCommand>) -> Unit,
        onImeActionPerformed as (androidx.compose.ui.text.input.ImeAction) -> Unit,
    )
