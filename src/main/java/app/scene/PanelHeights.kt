package app.scene

import androidx.compose.ui.unit.Dp

/** Heights of the bottom panel: its content above the navigation bar, and the whole panel. */
data class PanelHeights(
    val contentHeight: Dp,
    val totalHeight: Dp,
)
