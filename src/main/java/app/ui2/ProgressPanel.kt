/*
 * Shows a labeled progress block. A header row has a localized label on the left and a "collected
 * / total" count on the right, and a full-width pixel progress bar sits 8 dp below it.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util2.localized
import app.scene.PixelProgressBar
import va.pixelTextColor
import va.scaledFontSize

@Composable
fun ColumnScope.ProgressPanel(progress: Float, collected: Int, total: Int) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(
                text = localized("\u6536\u96c6\u8fdb\u5ea6"),
                color = pixelTextColor,
                fontSize = scaledFontSize(15).sp,
                fontWeight = FontWeight.Medium
            )
            // The count is dimmed to 72 percent alpha, and the numbers are printed as given, so 3
            // and 10 render as "3 / 10".
            Text(
                text = "$collected / $total",
                color = pixelTextColor.copy(alpha = 0.72f),
                fontSize = scaledFontSize(13).sp,
                fontWeight = FontWeight.Medium
            )
        }
        // The bar takes progress as passed in rather than deriving it from collected and total.
        PixelProgressBar(progress, Modifier.fillMaxWidth(), 0f)
    }
}
