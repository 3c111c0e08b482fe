// Renamed androidx.compose.foundation.layout.internal.InlineClassHelperKt (checks.Checks; Kotlin-internal in the library, t1.a_2 is the same helper): fail hands on to t1.a_2.a (throwIllegalArgumentException).
package checks

object Checks {
    /** throwIllegalArgumentException(message). */
    @JvmStatic fun fail(message: String) = t1.a_2.a(message)
}
