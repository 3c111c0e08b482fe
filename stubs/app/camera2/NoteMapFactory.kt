// Stand-in for auth-kt's internal AuthImpl session-refresh helpers (private delay/handleExpiredSession/tryImportingSession, which the app's copy calls statically), over the real public Auth API.
package app.camera2

import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.AuthConfig
import io.github.jan.supabase.auth.status.RefreshFailureCause
import io.github.jan.supabase.auth.status.SessionSource
import io.github.jan.supabase.auth.user.UserSession
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.logging.LogLevel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@OptIn(ExperimentalTime::class)
class NoteMapFactory(val auth: Auth) {

    /** The Auth plugin's config; `enabled` is its alwaysAutoRefresh. */
    val settings: AuthConfig get() = auth.config

    /** The logger the refresh messages go to: [Y] the writer, [X] the tag. */
    val logger: Logger = Logger(mb.a_2(LogLevel.DEBUG), "Supabase-Auth")

    /** When the next refresh is planned, with the session it is for (null: the current one). */
    var refreshTime: Instant? = null
        private set
    var refreshSession: UserSession? = null
        private set

    fun setRefreshTime(time: Instant, session: UserSession?) {
        refreshTime = time
        refreshSession = session
    }

    class Logger(val Y: Any, val X: Any)

    companion object {

        /** AuthImpl.handleExpiredSession: refreshes [session] and imports the new one. */
        suspend fun applyConfig(factory: NoteMapFactory, session: UserSession, autoRefresh: Boolean) {
            val auth = factory.auth
            val newSession = auth.refreshSession(session.refreshToken)
            auth.importSession(newSession, autoRefresh, SessionSource.Refresh(session))
        }

        /**
         * AuthImpl.tryImportingSession: runs [importRefreshed]; on a server error (5xx) or a network
         * error reports the cause to [updateStatus] and calls [retry] after the config's retry
         * delay; any other REST error clears the session.
         */
        suspend fun runSessionTasks(
            factory: NoteMapFactory,
            importRefreshed: suspend () -> Any?,
            retry: suspend () -> Any?,
            updateStatus: suspend (RefreshFailureCause) -> Any?,
        ) {
            val auth = factory.auth
            try {
                importRefreshed()
            } catch (e: RestException) {
                if (e.statusCode in 500..599) {
                    updateStatus(RefreshFailureCause.InternalServerError(e))
                    delay(auth.config.retryDelay)
                    retry()
                } else {
                    auth.clearSession()
                }
            } catch (e: Exception) {
                coroutineContext.ensureActive()
                updateStatus(RefreshFailureCause.NetworkError(e))
                delay(auth.config.retryDelay)
                retry()
            }
        }
    }
}

/** AuthConfig.alwaysAutoRefresh under the name the app's copy reads. */
val AuthConfig.enabled: Boolean get() = alwaysAutoRefresh
