// Stand-in for auth-kt's sealed AuthEvent, which the app's copies of its events (OtpError,
// RefreshFailure) implement: the real one is sealed, so code outside auth-kt can't implement it.
package auth.errors

/** auth-kt's AuthEvent */
interface AuthFailure
