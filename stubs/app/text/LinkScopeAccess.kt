// Renamed androidx.compose.foundation.text.TextLinkScope members read for app.ui.pixel.PathHolder (internal in foundation): kept in this package so the member, not the extension of the same name, is read.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.text

import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.ui.text.AnnotatedString

/** TextLinkScope.text: the text the links are laid out on. */
internal fun linkScopeText(scope: TextLinkScope): AnnotatedString = scope.text
