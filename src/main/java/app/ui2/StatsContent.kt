/*
 * Renders a blue-tinted pixel panel inside a lazy list item with two stat columns. The left column
 * shows the total focus time formatted by formatFocusDuration. The right column, aligned to the
 * end, shows the record count. Each column puts a small dimmed label above a larger value.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util2.localized
import app.scene.ColorRole
import app.scene.PixelPanel
import va.pixelTextColor
import va.scaledFontSize

@Composable
fun LazyItemScope.StatsContent(state: CharacterSelection) {
    PixelPanel(Modifier.fillMaxWidth(), contentPadding = 16.dp, tint = ColorRole.Blue) {
        // Both labels share one scaled size from base 10, while the values use fixed sizes of 18
        // and 16 sp that do not scale.
        val labelSize = scaledFontSize(10)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(
                    text = localized("\u7d2f\u8ba1\u4e13\u6ce8"),
                    color = pixelTextColor.copy(alpha = 0.72f),
                    fontSize = labelSize.sp
                )
                Text(
                    text = formatFocusDuration(state.totalFocus),
                    color = pixelTextColor,
                    fontSize = 18.sp
                )
            }
            Column(verticalArrangement = Arrangement.spacedBy(2.dp), horizontalAlignment = Alignment.End) {
                Text(
                    text = localized("\u8bb0\u5f55"),
                    color = pixelTextColor.copy(alpha = 0.72f),
                    fontSize = labelSize.sp
                )
                // The record count is passed to localized as an argument together with a template
                // that holds a %@ placeholder.
                Text(
                    text = localized("%@ \u6b21", state.recordCount),
                    color = pixelTextColor,
                    fontSize = 16.sp
                )
            }
        }
    }
}
