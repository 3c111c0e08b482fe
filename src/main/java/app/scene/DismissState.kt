package app.scene

/** What a released drag on a dismissable panel does: dismiss it, or nothing. */
enum class DismissState {
    DISMISS,
    NONE,
}
