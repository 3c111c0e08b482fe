// Renamed androidx.compose.foundation.text.selection.MouseSelectionObserver: joined to the real interface; accepts(position) = onExtendDrag(position), as its mouse-selection drag callback calls it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package app.editing

import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.ui.geometry.Offset

typealias EditGestureFilter = MouseSelectionObserver

/** Extends the selection to the dragged position; true when the drag was taken. */
fun MouseSelectionObserver.accepts(position: Offset): Boolean = onExtendDrag(position)
