// Renamed androidx.compose.ui.platform.UriHandler (the LocalUriHandler value the screens pass on as
// their "navigator"): joined to the real interface; open, openUrl and navigate are its openUri.
package app.startup

import androidx.compose.ui.platform.UriHandler

typealias Navigator = UriHandler

fun UriHandler.open(url: String) = openUri(url)

fun UriHandler.openUrl(url: String) = openUri(url)

fun UriHandler.navigate(url: String) = openUri(url)
