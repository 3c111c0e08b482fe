// Renamed Compose precondition helper (app.checks.Check; the library's throwIllegalStateException, internal to it): fail throws as that does.
package app.checks

object Check {
    /** Throws IllegalStateException with [message]. */
    @JvmStatic
    fun fail(message: String) {
        throw IllegalStateException(message)
    }
}
