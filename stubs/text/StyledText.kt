// Renamed androidx.compose.ui.text.AnnotatedString (text.StyledText): joined to the real type (constructor and spanStyles are its own).
package text

typealias StyledText = androidx.compose.ui.text.AnnotatedString
