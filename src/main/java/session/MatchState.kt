package session

/** The buddy match sheet's state, as the match panel reads it. */
typealias MatchState = app.buddy.BuddyMatchState
