// Stand-in for supabase-kt's SessionRequiredException (newer than the served auth-kt 3.2.4, which lacks it): thrown when a request needs a signed-in session and there is none.
package errors

class NotLoggedInException(message: String) : Exception(message)
