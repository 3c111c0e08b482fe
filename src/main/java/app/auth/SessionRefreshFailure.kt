/*
 * Session result wrapping a SessionFailure cause, printed as RefreshFailure.
 */
package app.auth

internal data class SessionRefreshFailure(val cause: SessionFailure): SessionResult {
    override fun toString(): String = "RefreshFailure(cause=$cause)"
}
