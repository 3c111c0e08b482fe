// Renamed androidx.compose.ui.text.LinkAnnotation (app.text.TextLink): joined to the real class, as text.LinkItem is; styles() = styles.
package app.text

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles

typealias TextLink = LinkAnnotation

/** styles: the link's styles per interaction state. */
fun LinkAnnotation.styles(): TextLinkStyles? = styles
