// Renamed androidx.compose.foundation.text.input.internal.CursorAnimationState (k2.g_2; internal to foundation, built by the text-field cursor modifier that R8 copied into app.ui.pixel.PixelContentLambda branch 0): joined to the real class.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package k2

typealias g_2 = androidx.compose.foundation.text.input.internal.CursorAnimationState
