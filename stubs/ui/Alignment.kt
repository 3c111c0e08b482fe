// Renamed androidx.compose.ui.Alignment.Companion (Alignment): each field hands on the real alignment.
package ui

import androidx.compose.ui.Alignment

object Alignment {
    @JvmField val CENTER: Alignment = Alignment.Center
    @JvmField val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val End: Alignment.Horizontal = Alignment.End
    @JvmField val Start: Alignment.Horizontal = Alignment.Start
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val top: Alignment.Vertical = Alignment.Top
}
