// Renamed supabase-kt io.github.jan.supabase.auth.exception.AuthErrorCode (its Companion.fromValue): joined to the real enum.
package codes

typealias ErrorCode = io.github.jan.supabase.auth.exception.AuthErrorCode
