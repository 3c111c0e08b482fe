// Renamed androidx.compose.ui.platform.UriHandler: joined to the real interface.
package platform

typealias UriOpener = androidx.compose.ui.platform.UriHandler
