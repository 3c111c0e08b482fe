package data

/** What the running focus session is spent on, as the timer card shows it: the session's focus category. */
typealias FocusTask = app.model.FocusCategory
