// Renamed supabase-kt AuthErrorCode.Companion.fromValue, imported as lookup.fromValue: hands on to the real member.
package lookup

import io.github.jan.supabase.auth.exception.AuthErrorCode

/** AuthErrorCode.fromValue(value) */
fun AuthErrorCode.Companion.fromValue(value: String): AuthErrorCode? = AuthErrorCode.fromValue(value)
