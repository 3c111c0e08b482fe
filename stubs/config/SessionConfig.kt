// Renamed supabase-kt UserSession (auth-kt), under the name the app's copy of auth-kt's session import lambda gives it: joined to the real class.
package config

typealias SessionConfig = io.github.jan.supabase.auth.user.UserSession
