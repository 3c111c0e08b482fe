/*
 * Renders one row for a column-based panel: on the left, a faded caption above an unlocked/total
 * count; next to it, an info element with a localized title and three localized paragraphs; at the
 * far right, the level. The class is itself a composable function of ColumnScope, so an instance
 * can be passed wherever such content is expected. Everything it shows comes from its three
 * constructor values.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util2.LocaleText
import theme.PixelTheme
import widgets.InfoContent
import app.scene.PixelInfo

class DestinationPanel(val level: Int, val unlockedCount: Int, val totalCount: Int) : @Composable (ColumnScope) -> Unit {
    @Composable
    override operator fun invoke(pixelPanelScope: ColumnScope) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                val textColor = PixelTheme.textColor
                // The caption uses the theme text color at half alpha and the smaller size-10
                // theme scale, so it reads as secondary to the count below it.
                Text(
                    text = LocaleText.localize("\u5df2\u89e3\u9501\u76ee\u7684\u5730"),
                    color = textColor.copy(alpha = 0.5f),
                    fontSize = PixelTheme.textSize(10).sp
                )
                // Values are shown exactly as passed, so unlockedCount 3 and totalCount 10 read "3
                // / 10".
                Text(text = "$unlockedCount / $totalCount", color = textColor, fontSize = PixelTheme.textSize(16).sp)
            }
            // The double-asterisk spans inside the paragraphs are passed to InfoContent unchanged.
            PixelInfo(
                InfoContent(
                    LocaleText.localize("\u76ee\u7684\u5730\u600e\u4e48\u89e3\u9501"),
                    listOf(
                        LocaleText.localize("\u4e13\u6ce8\u6512\u7ecf\u9a8c\u4f1a**\u5347\u7ea7**\uff0c\u7b49\u7ea7\u8d8a\u9ad8\uff0c\u89e3\u9501\u7684**\u65c5\u884c\u76ee\u7684\u5730**\u8d8a\u591a\u3002"),
                        LocaleText.localize("\u9ed8\u8ba4\u6bcf\u6b21\u968f\u673a\u53bb\u4e00\u4e2a\u5df2\u89e3\u9501\u7684\u5730\u65b9\uff1b\u60f3\u56fa\u5b9a\u4e0b\u4e00\u7ad9\uff0c\u70b9\u76ee\u7684\u5730**\u300c\u9489\u4f4f\u300d**\u5b83\u3002"),
                        LocaleText.localize("\u9501\u4f4f\u7684\u5730\u65b9\u6807\u4e86\u9700\u8981\u7684**\u7b49\u7ea7**\uff0c\u591f\u4e86\u5c31\u81ea\u52a8\u5f00\u653e\u3002")
                    )
                )
            )
            // The weighted spacer takes all the row's leftover width, which keeps the level label
            // at the right edge.
            Spacer(modifier = Modifier.weight(1f))
            Text(text = "Lv $level", color = PixelTheme.accentColor, fontSize = PixelTheme.textSize(14).sp)
        }
    }
}
