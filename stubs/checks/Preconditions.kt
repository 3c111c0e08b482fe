// Renamed androidx.compose.foundation.layout.internal.InlineClassHelperKt (checks.Preconditions; Kotlin-internal in the library, t1.a_2 is the same helper): throwIllegalArgument and fail hand on to t1.a_2.a.
package checks

object Preconditions {
    /** throwIllegalArgumentException(message). */
    @JvmStatic fun throwIllegalArgument(message: String) = t1.a_2.a(message)

    /** throwIllegalArgumentException(message). */
    @JvmStatic fun fail(message: String) = t1.a_2.a(message)
}
