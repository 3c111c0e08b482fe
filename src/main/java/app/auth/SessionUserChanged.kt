/*
 * SessionListener value keeping the previous session, printed as UserChanged.
 */
package app.auth

import app.session.SessionConfig

internal data class SessionUserChanged(val oldSession: SessionConfig): SessionListener {
    override fun toString(): String = "UserChanged(oldSession=$oldSession)"
}
