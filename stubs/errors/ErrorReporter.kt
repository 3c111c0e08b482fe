// Renamed Compose foundation error helper (androidx.compose.foundation.internal.InlineClassHelperKt.throwIllegalStateException as errors.ErrorReporter.fail): hands on to the real function.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package errors

object ErrorReporter {
    @JvmStatic
    fun fail(message: String) {
        androidx.compose.foundation.internal.throwIllegalStateException(message)
    }
}
