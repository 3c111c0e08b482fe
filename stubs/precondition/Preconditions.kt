// Renamed androidx.compose.foundation.layout.internal.InlineClassHelperKt (Kotlin-internal in the library; public in its bytecode) as precondition.Preconditions: fail hands on to the real throwIllegalArgumentException.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package precondition

object Preconditions {
    /** throwIllegalArgumentException(message) */
    @JvmStatic
    fun fail(message: String) = androidx.compose.foundation.layout.internal.throwIllegalArgumentException(message)
}
