package app.model

/**
 * How a focus session runs: SUPER sessions also start tracking, POMODORO ones follow the pomodoro
 * timer. Stored by name, so the names must stay.
 */
enum class FocusMode {
    SUPER,
    NORMAL,
    POMODORO,
}
