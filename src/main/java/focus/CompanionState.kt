package focus

/** The buddy (companion) session the focus overlay runs beside: its phase says when it leaves. */
internal typealias CompanionState = app.buddy.BuddySession

/** The buddy session's phase (JOINING, ACTIVE, LEAVING). */
typealias CompanionPhase = app.buddy.BuddyPhase
