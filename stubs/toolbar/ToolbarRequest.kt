// Renamed androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider (toolbar.ToolbarRequest): joined to the real type.
package toolbar

typealias ToolbarRequest = androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
