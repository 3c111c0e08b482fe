package app.ui2

/**
 * What a finished horizontal swipe on a chat panel does (SwipeDismissAction goes by ordinal:
 * 0 nothing, 1 expand, 2 collapse, 3 dismiss).
 */
enum class GameSfxPlayer {
    NONE,
    EXPAND,
    COLLAPSE,
    DISMISS,
}
