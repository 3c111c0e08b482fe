// Renamed androidx.compose.ui.text.font.FontWeight.Companion (app.text.FontStyle): bold is the real FontWeight.Bold (same mapping as text.FontWeight).
package app.text

import androidx.compose.ui.text.font.FontWeight

object FontStyle {
    @JvmField val bold: FontWeight = FontWeight.Bold
}
