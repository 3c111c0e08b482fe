package walk

/** The buddy walk chosen so far: the session, with its channel. */
internal typealias WalkSelection = app.buddy.BuddySession
