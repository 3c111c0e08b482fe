// Renamed androidx.compose.foundation.text.selection.Selectable (app.session.Selectable; internal in foundation): joined to the real interface; text() = text, id = selectableId.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.session

import androidx.compose.ui.text.AnnotatedString

typealias Selectable = androidx.compose.foundation.text.selection.Selectable

/** getText(): the selectable's text. */
fun androidx.compose.foundation.text.selection.Selectable.text(): AnnotatedString = getText()

/** selectableId: the id the registrar keys it by. */
val androidx.compose.foundation.text.selection.Selectable.id: Long get() = selectableId
