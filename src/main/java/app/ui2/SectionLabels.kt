/*
 * Draws one muted, bold pixel-font heading across the full width; only the font size follows
 * settings, through AppTheme.scaled.
 */
package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTheme

/** The small muted heading over a group of rows. */
@Composable
fun SectionLabel(text: String) {
    // Padding comes after fillMaxWidth, so the text sits 16dp inside each edge without widening
    // the row.
    Text(
        text, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp), color = AppTheme.textSecondary,
        fontFamily = AppTheme.pixelFont, fontWeight = FontWeight.Bold, fontSize = AppTheme.scaled(12).sp,
    )
}
