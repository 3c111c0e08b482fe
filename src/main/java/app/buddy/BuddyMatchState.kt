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
)
