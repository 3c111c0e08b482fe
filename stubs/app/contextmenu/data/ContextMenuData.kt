// Renamed androidx.compose.foundation.text.contextmenu.data names (TextContextMenuSession as ComposeFactory, TextContextMenuData as MenuData): joined to the real classes.
package app.contextmenu.data

typealias ComposeFactory = androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession

typealias MenuData = androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
