package app.scene

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** The closing of PixelInfoDialog under the name its dialog actions call. */
object PixelInfoDialog {
    /**
     * Closes once: marks [pendingDismiss], hides the dialog ([showDialogInternal] false) and runs
     * [onDismiss] after the exit animation (showInfo).
     */
    fun close(scope: CoroutineScope, pendingDismiss: MutableState<Boolean>, showDialogInternal: MutableState<Boolean>, onDismiss: () -> Unit) =
        showInfo(scope, pendingDismiss, showDialogInternal, onDismiss)
}
