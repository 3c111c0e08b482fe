// Renamed androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope (app.menu.MenuScope): joined to the real class.
package app.menu

typealias MenuScope = androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
