package app.model

/**
 * Phases of the pomodoro timer; stored by name.
 */
enum class TimerPhase(val durationSeconds: Int) {
    FOCUS(25 * 60),
    SHORT_BREAK(5 * 60),
    LONG_BREAK(15 * 60),
}
