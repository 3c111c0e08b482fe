// Renamed androidx.compose.ui.text.LinkAnnotation.Url (text.UrlLink): joined to the real type (url is its own member).
package text

typealias UrlLink = androidx.compose.ui.text.LinkAnnotation.Url
