package app.ui.pixel

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import kotlin.jvm.internal.f0_2

/**
 * A text field's edit-command handler: the commands are applied to [processor], the session held
 * in [session] (set once the input has started) gets the new state, and the new value goes to
 * [onValueChange].
 */
class n_2(private val processor: Any?, private val onValueChange: Any?, private val session: f0_2) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val newValue = (processor as EditProcessor).apply(p1 as List<EditCommand>)
        (session.V as TextInputSession?)?.updateState(null, newValue)
        (onValueChange as (TextFieldValue) -> Unit)(newValue)
        return Unit
    }
}
