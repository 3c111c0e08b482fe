// Renamed androidx.compose.ui.Alignment.Horizontal (app.ui.composeui.HorizontalAlignment; align is its real member): joined to the real interface.
package app.ui.composeui

typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal
