// Renamed androidx.compose.ui.text.LinkAnnotation.Url: joined to the real class.
package app.richtext

typealias UrlLink = androidx.compose.ui.text.LinkAnnotation.Url
