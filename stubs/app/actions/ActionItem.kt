// Renamed androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem (app.actions.ActionItem: key, label, leadingIcon, onClick): joined to the real class.
package app.actions

typealias ActionItem = androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
