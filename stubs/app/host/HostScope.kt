// Renamed androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope (app.host.HostScope): joined to the real class.
package app.host

typealias HostScope = androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
