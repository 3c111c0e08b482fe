// Stand-in for compose foundation's AndroidTextContextMenuToolbarProvider.createActionModeCallback lambdas (private in the library; actionmode.ToolbarItemAction): tag 0 the menu data, any other tag the content bounds, each read under the toolbar's state observer so that a change refreshes the action mode.
package actionmode

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.positionInRoot

class ToolbarItemAction(
    private val host: FloatingToolbar,
    private val request: TextContextMenuDataProvider,
    private val tag: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        var result: Any? = null
        if (tag == 0) {
            // A change of the data rebuilds the menu.
            host.tracker.observeReads(request, { host.actionMode?.invalidate() }) { result = request.data() }
        } else {
            // A change of the bounds moves the toolbar.
            host.tracker.observeReads(request, { host.actionMode?.invalidateContentRect() }) {
                val coordinates = host.coordinatesProvider()
                result = if (coordinates == null || !coordinates.isAttached) {
                    Rect.Zero
                } else {
                    request.contentBounds(coordinates).translate(coordinates.positionInRoot())
                }
            }
        }
        return result
    }
}
