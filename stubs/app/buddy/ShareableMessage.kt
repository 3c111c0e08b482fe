// Renamed androidx.compose.ui.text.AnnotatedString (the text a copy puts on the clipboard, with its
// span styles): joined to the real class.
package app.buddy

typealias ShareableMessage = androidx.compose.ui.text.AnnotatedString
