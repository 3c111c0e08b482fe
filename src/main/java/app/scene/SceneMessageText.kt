package app.scene

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTheme

/** A line of text over the scene, low in the middle with a hard shadow; nothing when [text] is null. */
@Composable
fun SceneMessageText(text: String?, modifier: Modifier) {
    if (text == null) return
    Box(modifier.padding(horizontal = 24.dp, vertical = 32.dp), contentAlignment = Alignment.BottomCenter) {
        Text(
            text,
            color = AppTheme.textColor,
            fontSize = AppTheme.scaled(14).sp,
            fontFamily = AppTheme.pixelFont,
            textAlign = TextAlign.Center,
            style = TextStyle(shadow = Shadow(AppTheme.shadow, Offset(2f, 2f), 0f)),
        )
    }
}
