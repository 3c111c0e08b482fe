// Renamed supabase-kt UserSession (auth-kt), under the name the app's copies of auth-kt's session sources give it: joined to the real class.
package app.session

typealias SessionConfig = io.github.jan.supabase.auth.user.UserSession
