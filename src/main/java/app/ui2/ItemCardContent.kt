/*
 * Renders one focus diary entry as a card body of two rows. The header row shows a scene title,
 * resolved from the entry's slug against the given scene list, plus a time formatted with
 * StatsLayoutHelper's formatter. The detail row shows the focus category label, the formatted
 * duration and any positive experience or coin rewards. Text sizes come from PixelTheme scaling.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.SceneDefinition
import app.util2.LocaleText
import app.model.FocusCategoryPresets
import app.model.FocusDiaryEntry
import app.theme.PixelTheme
import java.time.LocalDateTime

internal class ItemCardContent(
    val item: FocusDiaryEntry,
    val scenes: List<SceneDefinition>,
    val time: LocalDateTime?
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override operator fun invoke(
        columnScope: ColumnScope
    ) {
        // Computed once and shared by the time, category, duration and reward texts so they match.
        // The title uses the larger scaled 13.
        val smallFontSize = PixelTheme.scaledSize(11)
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The fields are copied into locals so the null check on sceneSlug can smart-cast it
            // inside the title expression.
            val sceneSlug = item.sceneSlug
            val coinEarned = item.coinEarned
            val expEarned = item.expEarned

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Unknown scenes fall back to the first scene, or to the slug itself when there are none
                val sceneTitle = if (sceneSlug != null && sceneSlug.isNotBlank()) {
                    // Example: with slug "forest", no scene with that id and scenes [A, B], the
                    // title is A's. With an empty scene list it is "forest" itself. The literal
                    // "HOME" never consults the list.
                    if (sceneSlug == "HOME") LocaleText.choose("\u5bb6\u56ed", "Home")
                    else (scenes.firstOrNull { it.id == sceneSlug }?.displayTitle
                        ?: scenes.firstOrNull()?.displayTitle
                        ?: sceneSlug)
                } else {
                    // Null, empty and whitespace-only slugs all get this default label.
                    LocaleText.choose("\u4e13\u6ce8", "Focus")
                }

                // Weight 1 gives the title all the width the time does not need, and it is
                // ellipsized to one line, so a long title never pushes the time out of the row.
                Text(
                    text = sceneTitle,
                    modifier = Modifier.weight(1f),
                    color = PixelTheme.textColor,
                    fontSize = PixelTheme.scaledSize(13).sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                Spacer(Modifier.width(8.dp))

                // A null time yields an empty string, so the row layout stays the same.
                val timeStr = time?.format(StatsLayoutHelper.timeFormatter) ?: ""
                Text(
                    text = timeStr,
                    color = PixelTheme.textColor.copy(alpha = 0.5f),
                    fontSize = smallFontSize.sp
                )
            }

            // The category block is weighted to fill the row, which pushes the reward block to the
            // end edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                // Focus Category
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(
                        text = FocusCategoryPresets.resolveLabel(
                            item.focusCategoryKey,
                            item.focusCategoryName
                        ),
                        color = PixelTheme.textColor.copy(alpha = 0.72f),
                        fontSize = smallFontSize.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // The formatted duration replaces the %@ placeholder in the localized pattern.
                    Text(
                        text = LocaleText.format(
                            "\u4e13\u6ce8 %@",
                            DurationFormatter.formatDuration(item.durationSeconds)
                        ),
                        color = PixelTheme.textColor.copy(alpha = 0.72f),
                        fontSize = smallFontSize.sp
                    )
                }

                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Rewards of zero or less are hidden. With expEarned 40 and coinEarned 0, only
                    // "+40 EXP" shows, and with both at zero the reward block is empty.
                    if (expEarned > 0) {
                        Text(
                            text = "+$expEarned EXP",
                            color = PixelTheme.textColor,
                            fontSize = smallFontSize.sp
                        )
                    }
                    if (coinEarned > 0) {
                        // Coins carry no unit suffix and are distinguished from experience only by
                        // the coin color.
                        Text(
                            text = "+$coinEarned",
                            color = PixelTheme.coinColor,
                            fontSize = smallFontSize.sp
                        )
                    }
                }
            }
        }
    }
}
