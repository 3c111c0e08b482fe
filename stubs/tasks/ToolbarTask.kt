// Stand-in for compose foundation's AndroidTextContextMenuToolbarProvider show runnable (a private lambda in the library; tasks.ToolbarTask, tag 2 as the app's copy builds it): starts the floating action mode on the view's looper; if none starts, the session closes so the show call stops waiting.
package tasks

import actionmode.FloatingToolbar
import actionmode.ToolbarActionModeCallback
import actionmode.ToolbarCallbacks
import actionmode.ToolbarResult
import android.view.ActionMode

class ToolbarTask(
    private val host: FloatingToolbar,
    private val callbacks: ToolbarCallbacks,
    private val result: ToolbarResult,
    private val tag: Int,
) : Runnable {
    override fun run() {
        host.actionMode = host.view.startActionMode(ToolbarActionModeCallback(callbacks), ActionMode.TYPE_FLOATING)
        if (host.actionMode == null) {
            result.close()
        }
    }
}
