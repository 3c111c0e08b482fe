// Renamed androidx.compose.foundation.text.KeyboardActions (R8 name app.ui.pixel.m1_2): joined to the real class; the actions the code reads (a = onDone, b = onSend) hand on to the real properties.
package app.ui.pixel

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

typealias m1_2 = KeyboardActions

/** onDone */
val KeyboardActions.a: (KeyboardActionScope.() -> Unit)? get() = onDone

/** onSend */
val KeyboardActions.b: (KeyboardActionScope.() -> Unit)? get() = onSend
