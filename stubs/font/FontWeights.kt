// Renamed androidx.compose.ui.text.font.FontWeight.Companion (FontWeights): each field is the real font weight.
package font

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val bold: FontWeight = FontWeight.Bold
}
