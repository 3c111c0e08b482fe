// Renamed supabase-kt UserSession and UserInfo (auth-kt): joined to the real classes.
package jb

import io.github.jan.supabase.auth.user.UserSession

typealias l_2 = UserSession

typealias f_2 = io.github.jan.supabase.auth.user.UserInfo

/** accessToken */
val UserSession.a: String
    get() = accessToken

/** UserSession.copy(user = user): the static copy with its default mask, of which only the user is given here. */
@Suppress("UNUSED_PARAMETER")
@OptIn(kotlin.time.ExperimentalTime::class)
fun UserSession.Companion.a(
    session: UserSession,
    p1: Any?,
    p2: Any?,
    p3: Any?,
    p4: Any?,
    user: io.github.jan.supabase.auth.user.UserInfo?,
    mask: Int,
): UserSession = session.copy(user = user)
