// Renamed androidx.compose.ui.text.AnnotatedString (app.text.StyledText): joined to the real class, as text.StyledText is.
package app.text

typealias StyledText = androidx.compose.ui.text.AnnotatedString
