// Renamed androidx.compose.ui.Alignment.Companion (Alignment): each field hands on the real alignment.
package app.ui.composeui

import androidx.compose.ui.Alignment

object Alignment {
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val top: Alignment.Vertical = Alignment.Top
}
