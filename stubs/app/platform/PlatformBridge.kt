// Renamed androidx.compose.ui.platform.Clipboard (app.platform.PlatformBridge, the clipboard SelectionManager's copy writes to): joined to the real interface.
package app.platform

typealias PlatformBridge = androidx.compose.ui.platform.Clipboard
