// Renamed io.github.jan.supabase.auth.status.RefreshFailureCause (supabase-kt auth): joined to the real interface.
package requests

typealias RequestFailure = io.github.jan.supabase.auth.status.RefreshFailureCause
