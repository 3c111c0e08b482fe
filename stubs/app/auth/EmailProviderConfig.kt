// Renamed supabase-kt (auth-kt) Email.Config, the receiver of the app's email sign-in lambda:
// joined to the real class.
package app.auth

typealias EmailProviderConfig = io.github.jan.supabase.auth.providers.builtin.Email.Config
