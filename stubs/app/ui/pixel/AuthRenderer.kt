// Renamed androidx.compose.foundation.text.TextContextMenuItems (app.ui.pixel.AuthRenderer, the Cut/Copy/Paste/SelectAll/Autofill entries SelectionManager's context menu builder reads; internal in foundation): joined to the real enum.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.ui.pixel

typealias AuthRenderer = androidx.compose.foundation.text.TextContextMenuItems
