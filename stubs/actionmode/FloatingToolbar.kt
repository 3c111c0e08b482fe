// Stand-in for compose foundation's AndroidTextContextMenuToolbarProvider as the app's copy of its show lambda sees it (actionmode.FloatingToolbar): the library keeps these fields private, and the copy also caches a hide runnable that the served 1.9.4 lacks.
package actionmode

import android.view.ActionMode
import android.view.View
import androidx.compose.runtime.snapshots.SnapshotStateObserver

open class FloatingToolbar(
    /** The view that starts the floating action mode. */
    val view: View,
    /** May replace the action mode callbacks before the toolbar is shown; null keeps them. */
    val callbackInterceptor: ((ToolbarCallbacks) -> ToolbarCallbacks?)? = null,
    /** The layout coordinates the menu's content bounds are given in (the provider's coordinatesProvider). */
    val coordinatesProvider: () -> androidx.compose.ui.layout.LayoutCoordinates? = { null },
) {
    /** Observes the state that the menu data and bounds read, so the toolbar can follow it. */
    val tracker: SnapshotStateObserver = SnapshotStateObserver { it() }

    /** The cached runnable that starts the action mode on the view's looper. */
    var showTask: Runnable? = null

    /** The cached runnable that finishes the action mode on the view's looper. */
    var hideRunnable: Runnable? = null

    /** The running floating action mode, if any. */
    var actionMode: ActionMode? = null
}

/** SnapshotStateObserver.clear(): forgets every observed read once the toolbar is gone. */
fun SnapshotStateObserver.release() = clear()
