// Renamed androidx.compose.ui.text.LinkAnnotation (text.LinkItem): joined to the real type.
package text

typealias LinkItem = androidx.compose.ui.text.LinkAnnotation
