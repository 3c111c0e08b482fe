package app.model

/**
 * The timer shown during a focus session. key is the name kept in preferences.
 */
enum class FocusTimerMode(val key: String) {
    ELAPSED("elapsed"),
    COUNTDOWN("countdown"),
    POMODORO("pomodoro");

    /** The name the timer store writes; fromName reads it back. */
    val storedName: String
        get() = key

    /**
     * Seconds the focus part runs for [minutes]: the countdown length, one pomodoro focus phase,
     * or null for the open-ended elapsed timer.
     */
    fun toSeconds(minutes: Int): Int? = when (this) {
        ELAPSED -> null
        COUNTDOWN -> minutes * 60
        POMODORO -> TimerPhase.FOCUS.durationSeconds
    }

    companion object {
        /** Countdown lengths in minutes that can be picked; 25 is the default. */
        @JvmField
        val countdownOptions: List<Int> = listOf(15, 25, 30, 45, 60, 90, 120)

        val allowedMinutes: List<Int>
            get() = countdownOptions

        /** An unknown or missing name gives ELAPSED. */
        fun fromName(name: String?): FocusTimerMode =
            entries.firstOrNull { it.key == name || it.name == name } ?: ELAPSED
    }
}

typealias TimerMode = FocusTimerMode

typealias SessionType = FocusTimerMode
