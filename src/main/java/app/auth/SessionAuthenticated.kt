/*
 * Session result holding the authenticated session and its SessionListener source, printed as
 * Authenticated.
 */
package app.auth

import app.session.SessionConfig

internal data class SessionAuthenticated(
        val session: SessionConfig,
        val source: SessionListener,
): SessionResult {
    override fun toString(): String = "Authenticated(session=$session, source=$source)"
}
