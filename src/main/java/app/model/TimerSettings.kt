package app.model

/** The timer mode a settings row picks ("计时方式"): the same enum as [FocusTimerMode]. */
typealias TimerSettings = FocusTimerMode
