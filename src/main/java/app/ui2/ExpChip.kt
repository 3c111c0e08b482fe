/*
 * Shows an experience bonus, given as a fraction, as a bold percentage label in the app's themed
 * text style. The public chip centres itself in a Box and uses the pixel font, while the private
 * header variant sits in a Row and colours the label and the value differently.
 */
package app.ui2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTheme

@Composable
fun BoxScope.ExpChip(bonus: Double) {
    // Scales and then truncates toward zero, so a bonus of 0.125 gives 12 and the label reads EXP
    // +12%.
    val pct = (bonus * 100).toInt()
    Text(
        "EXP +$pct%",
        modifier = Modifier.align(Alignment.Center).padding(horizontal = 8.dp),
        color = AppTheme.textPrimary,
        fontSize = AppTheme.scaled(12).sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppTheme.pixelFont
    )
}

@Composable private fun RowScope.ExpHeaderChip(bonus: Double) {
    Text(buildAnnotatedString {
        withStyle(SpanStyle(color = AppTheme.textPrimary)) { append("EXP ") }
        val pct = (bonus * 100).toInt()
        // The same truncation applies here, so both chips show the same number for the same bonus.
        withStyle(SpanStyle(color = AppTheme.textSecondary)) { append("+$pct%") }
    }, fontSize = AppTheme.scaled(12).sp, fontWeight = FontWeight.Bold)
}
