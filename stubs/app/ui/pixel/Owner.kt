// Renamed androidx.compose.foundation.text.TextDragObserver (app.ui.pixel.Owner), the observer the text drag detectors report to: joined to the real interface.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.ui.pixel

typealias Owner = androidx.compose.foundation.text.TextDragObserver
