// Renamed supabase-kt Auth plugin (Auth, its Companion, AuthConfig and the members the code calls): joined to the real auth-kt classes.
package ab

import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.AuthConfig
import io.github.jan.supabase.auth.user.UserSession
import kotlinx.coroutines.sync.withLock

/** The Auth plugin; ab.d_2.a is its provider (the Companion). */
typealias d_2 = Auth

/** AuthImpl: the code casts the plugin to it; its members used here are Auth's. */
typealias c0_2 = Auth

typealias e_2 = AuthConfig

val Auth.Companion.a: Auth.Companion
    get() = this

/** currentSessionOrNull() */
fun Auth.g(): UserSession? = currentSessionOrNull()

private val signingIn = kotlinx.coroutines.sync.Mutex()

/** signInAnonymously() with its default arguments; the start's parallel loads wait for one sign-in, so one start makes one guest. */
suspend fun Auth.x() = signingIn.withLock {
    if (currentSessionOrNull() == null) signInAnonymously()
}

/** alwaysAutoRefresh */
var AuthConfig.b: Boolean
    get() = alwaysAutoRefresh
    set(value) { alwaysAutoRefresh = value }

/** autoLoadFromStorage */
var AuthConfig.c: Boolean
    get() = autoLoadFromStorage
    set(value) { autoLoadFromStorage = value }

/** scheme */
var AuthConfig.f: String?
    get() = scheme
    set(value) { scheme = value }

/** host */
var AuthConfig.g: String?
    get() = host
    set(value) { host = value }

/** defaultRedirectUrl */
var AuthConfig.h: String?
    get() = defaultRedirectUrl
    set(value) { defaultRedirectUrl = value }

/** importSession(session, source = source), as AuthImpl's static form takes it. */
suspend fun Auth.Companion.e(auth: Auth, session: UserSession, source: io.github.jan.supabase.auth.status.SessionSource) {
    auth.importSession(session, source = source)
}
