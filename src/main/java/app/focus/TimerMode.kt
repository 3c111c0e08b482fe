package app.focus

/** The focus timer's mode (elapsed, countdown, pomodoro), as the start card names it. */
typealias TimerMode = app.model.FocusTimerMode
