// The plainest type its users need: app.reward.RewardController holds the reward's work still to run as one, and
// a branch of app.ui.pixel.CleanupAction (no caller builds that branch) cancels it.
package app.pending

/** Work that was started and may still be cancelled. */
fun interface Pending {
    /** Stops the work; what it would still have done is dropped. */
    fun cancel()
}
