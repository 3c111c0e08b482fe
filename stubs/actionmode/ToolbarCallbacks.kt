// Stand-in for compose foundation's TextActionModeCallbackImpl (private in the library; actionmode.ToolbarCallbacks): fills the floating toolbar's menu from the menu data and places it at the content bounds.
package actionmode

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession

class ToolbarCallbacks(
    /** Closed when the action mode ends. */
    val session: TextContextMenuSession,
    /** Returns the current TextContextMenuData. */
    val dataBuilder: Function0<*>,
    /** Returns the content bounds (a compose Rect, in the view's coordinates). */
    val positioner: Function0<*>,
    val view: View,
) {
    fun onGetContentRect(mode: ActionMode?, view: View?, outRect: Rect) {
        val bounds = positioner.invoke() as androidx.compose.ui.geometry.Rect
        outRect.set(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt())
    }

    fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = updateMenuItems(menu)

    fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = updateMenuItems(menu)

    /** The items' own click listeners run their actions. */
    fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false

    fun onDestroyActionMode(mode: ActionMode) {
        session.close()
    }

    /** One menu item per TextContextMenuItem of the data, in order; its click runs onClick with the session. */
    private fun updateMenuItems(menu: Menu): Boolean {
        val data = dataBuilder.invoke() as TextContextMenuData
        menu.clear()
        var order = 0
        for (component in data.components) {
            if (component !is TextContextMenuItem) continue
            val item = menu.add(Menu.NONE, order, order, component.label)
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            item.setOnMenuItemClickListener {
                component.onClick(session)
                true
            }
            order++
        }
        return true
    }
}
