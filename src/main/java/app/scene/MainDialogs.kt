package app.scene

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.AppNotice
import app.theme.AppTheme
import app.ui.PixelAlertDialog
import app.util2.LocaleText

/*
 * The main screen's dialogs (app.buddy.MainScreen) in their lowered form (composer, changed,
 * defaults).
 */

@Suppress("UNCHECKED_CAST")
private fun slot(content: Any?): (@Composable () -> Unit)? = content as (@Composable () -> Unit)?

/** The alert dialog in the pixel frame: its confirm button, dismiss button, title and text slots. */
fun AppDialog(
    onDismiss: Function0<*>, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?, title: Any?, text: Any?,
    composer: Composer, changed: Int, defaults: Int,
) = PixelComponentsKt.run(composer) {
    PixelAlertDialog(
        onDismissRequest = { onDismiss.invoke() }, confirmButton = slot(confirmButton) ?: {}, modifier = modifier ?: Modifier,
        dismissButton = slot(dismissButton), title = slot(title), text = slot(text),
    )
}

/**
 * The release notes, one line each, in English while the translation is active ([online]);
 * closing them runs [onDismiss]. No notes show nothing.
 */
fun NoticeDialog(notice: AppNotice?, online: Boolean, onDismiss: Function0<*>, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
    if (notice == null || notice.isEmpty()) return@run
    PixelAlertDialog(
        onDismissRequest = { onDismiss.invoke() },
        confirmButton = {
            PixelButton(onClick = { onDismiss.invoke() }, color = AppTheme.primaryColor) {
                Text(LocaleText.pick("知道了", "Got it"), color = AppTheme.textColor, fontFamily = AppTheme.pixelFont)
            }
        },
        title = { Text(LocaleText.pick("更新内容", "What's new"), color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(18).sp) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                for (line in notice.notes) {
                    Text(if (online) LocaleText.localize(line) else line, color = AppTheme.lightTextColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(13).sp)
                }
            }
        },
    )
}
