/*
 * Shows a centred column with a question and two full-width buttons that hand the choice back to
 * the caller through onContinue or onGiveUp. Both buttons are always laid out, and each gets
 * visible as its enabled flag, so a card that is being hidden keeps its shape.
 */
package app.scene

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
import app.theme.AppTheme
import app.util2.LocaleText

/**
 * The card asking whether to go on with an interrupted focus: [title] (or a default question), a
 * continue button and a give-up button, both live only while [visible].
 */
@Composable
fun ContinuePromptContent(title: String?, onContinue: () -> Unit, visible: Boolean, onGiveUp: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // A null title falls back to the default question, picked in Chinese or English by
        // LocaleText.
        Text(
            title ?: LocaleText.b("要继续专注吗？", "Continue focusing?"),
            color = AppTheme.textColor,
            fontSize = AppTheme.scaled(16).sp,
            fontFamily = AppTheme.pixelFont,
            textAlign = TextAlign.Center,
        )
        // The continue button passes no colour, so it keeps PixelButton's own default.
        PixelButton(onClick = onContinue, modifier = Modifier.fillMaxWidth(), enabled = visible) {
            Text(LocaleText.b("继续", "Continue"), color = AppTheme.textColor, fontFamily = AppTheme.pixelFont)
        }
        // Give-up passes the theme's secondary colour, which sets it apart from the continue
        // button.
        PixelButton(onClick = onGiveUp, modifier = Modifier.fillMaxWidth(), color = AppTheme.secondaryColor, enabled = visible) {
            Text(LocaleText.b("放弃", "Give up"), color = AppTheme.textColor, fontFamily = AppTheme.pixelFont)
        }
    }
}
