/*
 * Wraps the app.ui PixelAlertDialog with theme-styled title, message and a single PixelButton, and
 * composes nothing at all while hidden.
 */
package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.theme.AppTheme

/** A one-button pixel alert, shown while [visible]: [title], [message], a [confirmLabel] button in [confirmColor]. */
@Composable
fun PixelAlertDialog(
    visible: Boolean,
    title: String,
    message: String,
    confirmLabel: String,
    confirmColor: Color,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Returning early removes the whole dialog from composition, so the caller hides it by setting
    // visible to false.
    if (!visible) return
    // Confirming calls only onConfirm, not onDismiss, so the caller must also clear visible there
    // if the dialog should close.
    app.ui.PixelAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            app.scene.PixelButton(onConfirm, color = confirmColor, height = 40) {
                Text(confirmLabel, color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(14).sp)
            }
        },
        title = { Text(title, color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(16).sp) },
        text = { Text(message, color = AppTheme.textSecondary, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(13).sp) },
    )
}
