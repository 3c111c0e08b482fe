// Renamed androidx.compose.ui.text.AnnotatedString.Range (app.text.AnnotatedRange): joined to the real class, as text.AnnotatedRange is.
package app.text

typealias AnnotatedRange = androidx.compose.ui.text.AnnotatedString.Range<*>
