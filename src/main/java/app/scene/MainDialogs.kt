package app.scene

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.AppNotice
import app.ui.PixelAlertDialog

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
 * What's new ([notice], the WhatsNewInfo of this version), in English while the translation is active
 * ([online]): the first commit's dialog (SceneOverlay.drawOverlay, CharacterDrawAction); its button runs
 * [onDismiss] (MultiTaskFunction kind 2: the version is seen). Notes without items show nothing.
 */
fun NoticeDialog(notice: AppNotice?, online: Boolean, onDismiss: Function0<*>, composer: Composer, changed: Int) {
    if (notice != null && notice.itemsEn.isNotEmpty()) SceneOverlay.drawOverlay(notice, online, onDismiss, composer, changed)
}
