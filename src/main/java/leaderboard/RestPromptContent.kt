package leaderboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.scene.PixelButton
import theme.AppTheme
import theme.PixelFontFamily

/**
 * The rest prompt's card: the status line (a plain prompt when there is none) and the Rest button,
 * which answers only while the prompt is shown.
 */
@Composable
fun RestPromptContent(status: String?, onRest: () -> Unit, visible: Boolean) {
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(
            status ?: localized("\u4f11\u606f\u4e00\u4e0b\u5427", "Time for a break"),
            color = AppTheme.textColor,
            fontSize = 16.sp,
            fontFamily = PixelFontFamily,
            textAlign = TextAlign.Center,
        )
        PixelButton(onClick = onRest, modifier = Modifier.fillMaxWidth(), enabled = visible) {
            Text(localized("\u4f11\u606f", "Rest"), color = AppTheme.textColor, fontFamily = PixelFontFamily)
        }
    }
}
