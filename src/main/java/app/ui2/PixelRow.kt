/*
 * Renders one line of scaled pixel-font text for a button row.
 */
package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.theme.AppTheme

/** A one-line pixel-font label of a button row. */
@Composable
fun PixelRow(text: String) {
    // Long text is cut at the edge without an ellipsis.
    Text(
        text, color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(13).sp,
        maxLines = 1, overflow = TextOverflow.Clip,
    )
}
