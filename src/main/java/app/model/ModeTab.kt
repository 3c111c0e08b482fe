package app.model

/** The tabs of the focus settings' timing mode ("计时方式") are the timer modes. */
typealias ModeTab = FocusTimerMode
