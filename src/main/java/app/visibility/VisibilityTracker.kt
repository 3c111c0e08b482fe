package app.visibility

/** Whether a lifecycle owner is [started] (between its start and stop), as its observer reports it. */
class VisibilityTracker {
    @JvmField var started: Boolean = false
}
