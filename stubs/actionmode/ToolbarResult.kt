// Stand-in for compose foundation's TextContextMenuSessionImpl of the toolbar provider (private in the library; actionmode.ToolbarResult): a real TextContextMenuSession whose close completes the job the show call waits on.
package actionmode

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

class ToolbarResult : TextContextMenuSession {
    /** Completes when the menu is closed (an item's action or the action mode's end). */
    val completion: CompletableJob = Job()

    override fun close() {
        completion.complete()
    }
}
