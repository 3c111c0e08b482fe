package app.ui.platform

/** The on-screen keyboard of the form being filled in. */
typealias KeyboardHost = androidx.compose.ui.platform.SoftwareKeyboardController
