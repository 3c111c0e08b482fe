// Renamed androidx.compose.foundation.internal.InlineClassHelperKt (app.preconditions.StateChecks; Kotlin-internal in foundation, public in its bytecode): fail hands on to the real throwIllegalArgumentException.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.preconditions

object StateChecks {
    /** throwIllegalArgumentException(message): a failed requirePrecondition, as LazyVerticalGrid checks its width. */
    @JvmStatic
    fun fail(message: String) = androidx.compose.foundation.internal.throwIllegalArgumentException(message)
}
