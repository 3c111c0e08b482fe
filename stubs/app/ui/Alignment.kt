// Renamed androidx.compose.ui.Alignment.Companion (Alignment): each field hands on the real alignment.
package app.ui

import androidx.compose.ui.Alignment

object Alignment {
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
}
