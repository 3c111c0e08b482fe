package app.focus

/**
 * What the focus stage's status shows: the timer [mode], the [progress] through the session (0..1) with
 * its [label], and the [effects] running now (one line each in the stage panel).
 */
data class FocusModeSettings(
    val mode: TimerMode,
    val progress: Float,
    val label: String,
    val effects: List<String>,
)
