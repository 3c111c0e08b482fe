// Renamed androidx.compose.ui.window.DialogProperties (dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth): joined to the real class.
package dialogs

typealias DialogOptions = androidx.compose.ui.window.DialogProperties
