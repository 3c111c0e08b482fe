// Stand-in for compose foundation's BasicTextContextMenuProvider.SessionImpl (private in the library; toolbar.PendingToolbarRequest): the shown menu's session, whose close completes the job the show call waits on.
package toolbar

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

class PendingToolbarRequest(val dataProvider: TextContextMenuDataProvider) : TextContextMenuSession {
    /** Completes when the menu is closed. */
    val completion: CompletableJob = Job()

    override fun close() {
        completion.complete()
    }
}
