// Renamed androidx.compose.ui.text.font.FontWeight.Companion (FontWeight): each field is the real font weight.
package text

import androidx.compose.ui.text.font.FontWeight

object FontWeight {
    @JvmField val bold: FontWeight = FontWeight.Bold
}
