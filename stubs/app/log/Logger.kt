// Renamed androidx.compose.foundation.internal.InlineClassHelperKt (app.log.Logger; internal to foundation): error is throwIllegalStateExceptionForNullCheck, handed on to the real function through r1.a_2.
package app.log

object Logger {
    /** throwIllegalStateExceptionForNullCheck(message): always throws IllegalStateException. */
    @JvmStatic fun error(message: String): Nothing = r1.a_2.b(message)
}
