package app.scene

/**
 * What a finished swipe on a scene row does. The order matters: the swipe handler branches on the
 * ordinal (0 expand, 1 collapse, 2 dismiss, 3 nothing).
 */
enum class SwipeState {
    EXPAND,
    COLLAPSE,
    DISMISS,
    NONE,
}
