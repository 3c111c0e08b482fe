// Stand-in for compose foundation's floating ActionMode.Callback2 around the toolbar callbacks (internal in the library; actionmode.ToolbarActionModeCallback): hands each platform call on to ToolbarCallbacks.
package actionmode

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

class ToolbarActionModeCallback(val callbacks: ToolbarCallbacks) : ActionMode.Callback2() {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = callbacks.onCreateActionMode(mode, menu)

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = callbacks.onPrepareActionMode(mode, menu)

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = callbacks.onActionItemClicked(mode, item)

    override fun onDestroyActionMode(mode: ActionMode) = callbacks.onDestroyActionMode(mode)

    override fun onGetContentRect(mode: ActionMode, view: View?, outRect: Rect) = callbacks.onGetContentRect(mode, view, outRect)
}
