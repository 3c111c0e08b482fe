// Renamed androidx.compose.foundation.text.LegacyTextFieldState (app.ui.pixel.o1_2): joined to the real class; b() hasFocus, d processor, v onValueChange, w onImeActionPerformed, e inputSession.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.ui.pixel

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextInputSession

typealias o1_2 = LegacyTextFieldState

fun LegacyTextFieldState.b(): Boolean = hasFocus

val LegacyTextFieldState.d: EditProcessor get() = processor

val LegacyTextFieldState.v get() = onValueChange

val LegacyTextFieldState.w get() = onImeActionPerformed

var LegacyTextFieldState.e: TextInputSession?
    get() = inputSession
    set(value) { inputSession = value }
