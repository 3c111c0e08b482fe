package model

typealias BuddyChannel = app.model.BuddyChannelEvent

/** The timer mode of a running focus session. */
typealias FocusStage = app.model.FocusTimerMode

/** The chair item ids the pomodoro break picks from. */
typealias ReleaseInfo = app.model.VersionCodes
