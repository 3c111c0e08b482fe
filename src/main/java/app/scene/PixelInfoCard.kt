/*
 * Shows one PixelInfoTopic as a card: a width-capped PixelCard holds a column of the centred
 * title, the paragraphs and a full-width OK button. The card keeps no state of its own; tapping OK
 * only calls onClose, so hiding the card is left to the caller.
 */
package app.scene

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTheme

/**
 * The card of PixelInfoDialog: [topic]'s title centred over its paragraphs (`**bold**` runs set in
 * bold) and an OK button that runs [onClose]. The dialog animates it through [modifier].
 */
@Composable
fun PixelInfoCard(topic: PixelInfoTopic, modifier: Modifier = Modifier, onClose: () -> Unit) {
    // The 312 dp cap is chained after the caller's modifier, so the caller's modifiers apply
    // first, and the card shrinks on narrower screens.
    PixelCard(modifier = modifier.widthIn(max = 312.dp), contentPadding = 16.dp) {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(
                text = topic.title,
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.textColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppTheme.font,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
            )
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // With no paragraphs this column stays empty but still counts as a child, so the
                // outer 16 dp spacing leaves 32 dp between the title and the button.
                for (paragraph in topic.paragraphs) {
                    Text(
                        text = parseBoldText(paragraph),
                        modifier = Modifier.fillMaxWidth(),
                        color = AppTheme.textColor.copy(alpha = 0.82f),
                        fontSize = 14.sp,
                        fontFamily = AppTheme.font,
                        lineHeight = 20.sp,
                    )
                }
            }
            // 56 dp is taller than PixelButton's 48 dp default.
            PixelButton(onClick = onClose, modifier = Modifier.fillMaxWidth(), height = 56.dp) {
                Text(text = "OK", color = AppTheme.textColor, fontFamily = AppTheme.font)
            }
        }
    }
}
