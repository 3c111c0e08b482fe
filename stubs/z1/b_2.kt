package z1

import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** androidx.compose.foundation.selection (renamed): Modifier.toggleable on a fresh Modifier. */
object b_2 {
    @JvmStatic
    fun a(value: Boolean, role: Role, onValueChange: (Boolean) -> Unit): Modifier =
        Modifier.toggleable(value = value, role = role, onValueChange = onValueChange)
}
