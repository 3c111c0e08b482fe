/*
 * Shows a notice's title and url in a padded column centred inside a PixelDialogFrame, and hands
 * the frame's back action to the caller's dismiss callback.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.scene.PixelDialogFrame
import theme.AppTheme

/** The paywall's page ([message]): its title and address over a scrim; a tap closes it. */
@Composable
fun InboxMessageContent(message: PaywallNotice, onDismiss: () -> Unit) {
    PixelDialogFrame(onBack = onDismiss) {
        // Modifier order matters here: the first 32dp padding is a margin outside the background,
        // and the second 16dp padding sits inside it, around the two texts.
        Column(
            Modifier.align(Alignment.Center).padding(32.dp).background(AppTheme.background).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(message.title, color = AppTheme.onSurface, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            // The url is rendered as plain text with no click handling.
            Text(message.url, color = AppTheme.onSurface, fontSize = 13.sp)
        }
    }
}
