/*
 * Renders focus time grouped by category. TypeStatsItem is the lazy-list form, which wraps
 * CategoryStatsList in a blue panel. TypeStatsPanelContent draws a heading and then, for each
 * entry, a row with its label, duration and count, above a bar whose filled width is the entry's
 * share of totalMinutes.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import i18n.Localization
import model.CategoryNames
import app.model.FocusCategoryStat
import pixel.PanelTone
import pixel.PixelPanel
import theme.PixelTheme

@Composable
internal fun LazyItemScope.TypeStatsItem(entries: List<FocusCategoryStat>, totalMinutes: Int) {
    // The panel gets the full row width and 16 units of inner padding, and the entries and total
    // pass through unchanged.
    PixelPanel(Modifier.fillMaxWidth(), padding = 16, tone = PanelTone.Blue) {
        CategoryStatsList(entries, totalMinutes)
    }
}

@Composable
internal fun ColumnScope.TypeStatsPanelContent(entries: List<FocusCategoryStat>, totalMinutes: Int) {
    // The same spacing is used for the gap between entries and for the horizontal gap between
    // duration and count.
    val spacing = 8.dp
    Column(verticalArrangement = Arrangement.spacedBy(spacing)) {
        Text(
            Localization.text("\u6309\u7c7b\u578b\u7edf\u8ba1"),
            color = PixelTheme.text,
            fontSize = PixelTheme.textSize(13).sp,
        )
        // Entries are drawn in the order given. An empty list leaves only the heading.
        for (entry in entries) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                val textColor = PixelTheme.text
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the label all leftover width, so duration and count stay
                    // pinned right. A long label is cut to one line with an ellipsis instead of
                    // pushing them out.
                    Text(
                        CategoryNames.label(entry.type, entry.customLabel),
                        modifier = Modifier.weight(1f),
                        color = textColor,
                        fontSize = PixelTheme.textSize(12).sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // The minutes are multiplied by 60 before formatting, e.g. 25 minutes is
                    // passed as 1500.
                    Text(
                        formatDuration(entry.minutes * 60),
                        color = textColor,
                        fontSize = PixelTheme.textSize(11).sp,
                    )
                    Spacer(Modifier.width(spacing))
                    // The count is substituted into a localized template and drawn dimmer and
                    // smaller than the duration.
                    Text(
                        Localization.text("%@ \u6b21", entry.count),
                        color = textColor.copy(alpha = 0.66f),
                        fontSize = PixelTheme.textSize(10).sp,
                    )
                }
                val barHeight = 5.dp
                // Share of this category in the total focus time.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(barHeight)
                        .background(textColor.copy(alpha = 0.12f), RectangleShape),
                ) {
                    // The filled width is minutes divided by totalMinutes, e.g. 30 of 120 fills a
                    // quarter of the grey track.
                    Box(
                        Modifier
                            .fillMaxWidth(entry.minutes.toFloat() / totalMinutes)
                            .height(barHeight)
                            .background(PixelTheme.accent, RectangleShape),
                    )
                }
            }
        }
    }
}
