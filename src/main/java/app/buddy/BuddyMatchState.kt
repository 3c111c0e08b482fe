package app.buddy

/**
 * By default it is hidden, with no code, no pending step and no error.
 */
data class BuddyMatchState(
    val visible: Boolean = false,
    val code: String? = null,
    val isJoining: Boolean = false,
    val isWaiting: Boolean = false,
    val errorMessage: String? = null,
    // The random match as the profile step runs it: the match being created, its session id once
    // the server gave one, and why creating or polling it failed.
    val isCreating: Boolean = false,
    val sessionId: String? = null,
    val error: String? = null,
) {
    /** The match sheet is open. */
    val isOpen: Boolean get() = visible
}
