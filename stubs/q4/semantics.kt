// Renamed androidx.compose.ui.semantics names (SemanticsPropertyReceiver, Role, SemanticsProperties, SemanticsPropertiesKt): typealiases, lowered boxing and R8-renamed members.
package q4

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

typealias w_2 = SemanticsPropertyReceiver

typealias h_2 = Role

/** Role from its raw value (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList); Int? keeps it apart from the private constructor. */
fun h_2(value: Int?): Role = when (value) {
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    6 -> Role.DropdownList
    else -> Role.Button
}

/** SemanticsPropertyReceiver.set(key, value). */
fun <T> SemanticsPropertyReceiver.c(key: SemanticsPropertyKey<T>, value: T) = set(key, value)

/** SemanticsProperties: I = Selected. */
object s_2 {
    @JvmField val I: SemanticsPropertyKey<Boolean> = SemanticsProperties.Selected
}

/** SemanticsPropertiesKt: c = role setter with a raw role. */
object u_2 {
    @JvmStatic fun c(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = h_2(role)
    }
}
