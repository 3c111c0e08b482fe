// Renamed androidx.compose.foundation.layout.internal.InlineClassHelperKt (app.requirements.ArgumentChecks; Kotlin-internal in the library, public in its bytecode; also precondition.Preconditions): fail hands on to the real throwIllegalArgumentException.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.requirements

object ArgumentChecks {
    /** throwIllegalArgumentException(message): a failed requirePrecondition, as RowScope.weight checks its weight. */
    @JvmStatic
    fun fail(message: String) = androidx.compose.foundation.layout.internal.throwIllegalArgumentException(message)
}
