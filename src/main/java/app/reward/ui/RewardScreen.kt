// The plainest class its one user needs: a branch of app.ui.pixel.CleanupAction (a dead copy of library
// disposal code; no caller builds that branch) clears it when the screen leaves.
package app.reward.ui

import android.view.ActionMode
import app.reward.RewardController

/** A reward screen: its [controller] and the text action mode it has open, if any. */
class RewardScreen(@JvmField val controller: RewardController) {
    @JvmField var actionMode: ActionMode? = null
}
