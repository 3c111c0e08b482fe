// Renamed androidx.compose.ui.text.font.FontWeight.Companion (FontWeights): each field is the real font weight.
package fonts

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val textWeight: FontWeight = FontWeight.Bold
}
