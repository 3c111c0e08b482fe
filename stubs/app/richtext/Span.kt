// Renamed androidx.compose.ui.text names of link styling (Span = AnnotatedString.Range, SpanItem = LinkAnnotation, ClickLink = LinkAnnotation.Clickable, LinkStyles = TextLinkStyles): joined to the real classes.
package app.richtext

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles

typealias Span = AnnotatedString.Range<Any>

typealias SpanItem = LinkAnnotation

typealias ClickLink = LinkAnnotation.Clickable

typealias LinkStyles = TextLinkStyles

/** LinkAnnotation.Clickable(tag, styles) with no interaction listener */
fun ClickLink(tag: String, styles: TextLinkStyles?): LinkAnnotation.Clickable = LinkAnnotation.Clickable(tag, styles, null)
