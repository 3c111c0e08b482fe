package app.model

/**
 * How a focus session runs: SUPER sessions also start tracking, POMODORO ones follow the pomodoro
 * timer. Stored by name, so the names must stay; id is the key the home screen selects by.
 */
enum class FocusMode(val id: String) {
    SUPER("super"),
    NORMAL("focus"),
    POMODORO("pomodoro"),
    ;

    companion object {
        /** The plain focus mode under the name the widget job uses. */
        @JvmField val STANDARD: FocusMode = NORMAL
    }
}

/** The modes the home screen offers, the default one first. */
object FocusModeCatalog {
    val modes: List<FocusMode> = listOf(FocusMode.NORMAL, FocusMode.SUPER, FocusMode.POMODORO)
}

typealias PowerMode = FocusMode

