package core

/** The running session's timer beside its time, as the timer card shows it: mode, pomodoro phase and cycles. */
typealias SessionExtras = app.model.FocusTimerState
