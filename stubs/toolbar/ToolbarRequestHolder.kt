// Stand-in for compose foundation's BasicTextContextMenuProvider as the app's copy of its show lambda sees it (toolbar.ToolbarRequestHolder; the library keeps its session state private): the state holding the menu session being shown.
package toolbar

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ToolbarRequestHolder {
    /** The session of the menu on screen, null while none is shown; the menu composable reads it. */
    val activeRequest: MutableState<PendingToolbarRequest?> = mutableStateOf(null)
}
