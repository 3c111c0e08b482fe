// Renamed supabase-kt (auth-kt) UserUpdateBuilder, the receiver of the app's account update
// lambda: joined to the real class.
package app.user

typealias UserUpdate = io.github.jan.supabase.auth.user.UserUpdateBuilder
