// Renamed androidx.compose.ui.Alignment.Companion (Alignments): each field hands on the real alignment.
package app.modifier

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val defaultVertical: Alignment.Vertical = Alignment.Top
}
