/*
 * Lays out the text beneath the outfit preview: one heading line, then one smaller line for each
 * equipment slug of the entry, stacked with 6 dp between them.
 */
package leaderboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppTheme
import theme.PixelFontFamily

/** Under the outfit preview: the entry's rank and score line, then the styles it wears. */
@Composable
fun RankingEquipmentDetails(entry: RankingEntry) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // Rank and name are joined by a middle dot, so rank 3 reads "#3 · " followed by the name.
        Text("#${entry.rank} \u00b7 ${entry.name}", color = AppTheme.textColor, fontSize = 16.sp, fontFamily = PixelFontFamily)
        // Slugs print as sent; when the board sent none (null), only the heading shows.
        entry.equipmentStyles.orEmpty().forEach { style ->
            Text(style, color = AppTheme.textSecondary, fontSize = 13.sp, fontFamily = PixelFontFamily)
        }
    }
}
