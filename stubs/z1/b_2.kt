// Renamed androidx.compose.foundation.selection top-level function (R8 name z1.b_2): a is Modifier.toggleable on a fresh Modifier, handed on to the real one.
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
