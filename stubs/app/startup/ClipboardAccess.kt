// Renamed androidx.compose.ui.platform.ClipboardManager (app.startup.ClipboardAccess, the clipboard the copy action is given): joined to the real interface.
package app.startup

typealias ClipboardAccess = androidx.compose.ui.platform.ClipboardManager
