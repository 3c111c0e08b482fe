package app.core

/** Leaving a buddy walk sends an empty JSON object. */
typealias LeaveRequest = EmptyBody
