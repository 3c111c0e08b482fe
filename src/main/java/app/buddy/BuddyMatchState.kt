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
    // The own code is being created (StartupCoroutine.buildProfile).
    val isCreating: Boolean = false,
) {
    /** The match sheet is open. */
    val isOpen: Boolean get() = visible
}
