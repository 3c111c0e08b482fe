package app.ui2

/**
 * What a finished swipe on a closable row does. The order matters: the swipe handler branches on
 * the ordinal (0 nothing, 1 expand, 2 collapse, 3 dismiss).
 */
enum class CloseableHelper {
    NONE,
    EXPAND,
    COLLAPSE,
    DISMISS,
}
