// The plainest class its one user needs: a branch of app.ui.pixel.CleanupAction (a dead copy of library
// disposal code; no caller builds that branch) cancels and resets through it.
package app.reward

import app.pending.Pending

/** Runs a reward's reveal: the work still [pending], if any. */
class RewardController {
    @JvmField var pending: Pending? = null

    /** Forgets the pending work. */
    fun reset() {
        pending = null
    }
}
