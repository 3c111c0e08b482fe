// Renamed androidx.compose.ui.platform.UriHandler (j4.u0; the Java sibling ContentScreenCompose passes app.startup.Navigator in the same place): joined to the real interface.
package j4

typealias u0 = androidx.compose.ui.platform.UriHandler
