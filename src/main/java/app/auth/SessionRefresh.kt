/*
 * SessionListener value keeping the previous session, printed as Refresh.
 */
package app.auth

import app.session.SessionConfig

internal data class SessionRefresh(val oldSession: SessionConfig): SessionListener {
    override fun toString(): String = "Refresh(oldSession=$oldSession)"
}
