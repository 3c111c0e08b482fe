// Renamed androidx.compose.ui.text.SpanStyle (text.TextSpanStyle): joined to the real class; value reads FontSynthesis's (Kotlin-internal) Int value.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package text

import androidx.compose.ui.text.font.FontSynthesis

typealias TextSpanStyle = androidx.compose.ui.text.SpanStyle

/** FontSynthesis.value (internal to compose-ui-text). */
val FontSynthesis.value: Int get() = this.value
