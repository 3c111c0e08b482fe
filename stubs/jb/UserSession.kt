// Renamed supabase-kt UserSession and UserInfo (auth-kt): joined to the real classes.
package jb

import io.github.jan.supabase.auth.user.UserSession

typealias l_2 = UserSession

typealias f_2 = io.github.jan.supabase.auth.user.UserInfo

/** accessToken */
val UserSession.a: String
    get() = accessToken
