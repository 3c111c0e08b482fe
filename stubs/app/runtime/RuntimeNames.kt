// Renamed androidx.compose.runtime names in the invented package app.runtime (Recomposer.State, the runtime's internal error helper): joined to the real ones.
package app.runtime

/** Recomposer.State */
typealias CoordinatorState = androidx.compose.runtime.Recomposer.State

/** The runtime's internal error: an IllegalStateException with the message */
object RuntimeChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
