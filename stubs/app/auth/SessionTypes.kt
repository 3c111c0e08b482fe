// Stand-ins for auth-kt's sealed SessionSource, SessionStatus and RefreshFailureCause, which the app's copies of their subclasses (SessionRefresh, SessionAuthenticated, SessionRefreshFailure, ...) implement: the real ones are sealed, so code outside auth-kt can't implement them.
package app.auth

/** auth-kt's SessionSource */
interface SessionListener

/** auth-kt's SessionStatus */
interface SessionResult

/** auth-kt's SessionStatus.RefreshFailure cause (RefreshFailureCause) */
interface SessionFailure
