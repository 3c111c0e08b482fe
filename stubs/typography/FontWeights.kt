// Renamed androidx.compose.ui.text.font.FontWeight.Companion (FontWeights): each field is the real font weight.
package typography

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val heavy: FontWeight = FontWeight.Black
}
