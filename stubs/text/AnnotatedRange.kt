// Renamed androidx.compose.ui.text.AnnotatedString.Range (text.AnnotatedRange): joined to the real type (item, start, end are its own members).
package text

typealias AnnotatedRange = androidx.compose.ui.text.AnnotatedString.Range<*>
