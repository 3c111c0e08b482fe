// Renamed androidx.compose.ui.Alignment.Companion (Alignment): each field hands on the real alignment.
package modifiers

import androidx.compose.ui.Alignment

object Alignment {
    @JvmField val DEFAULT: Alignment = Alignment.TopStart
}
