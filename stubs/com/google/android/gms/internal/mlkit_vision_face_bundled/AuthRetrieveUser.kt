// Renamed supabase-kt Auth.retrieveUser (moved by R8 into this package): hands on to the real function.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.user.UserInfo

object c0_2 {
    /** auth.retrieveUser(jwt) */
    @JvmStatic
    suspend fun b(auth: Auth, jwt: String): UserInfo = auth.retrieveUser(jwt)
}
