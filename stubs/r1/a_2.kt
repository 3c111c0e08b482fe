// Renamed androidx.compose.foundation.internal.InlineClassHelperKt (r1.a_2; internal to foundation): b is throwIllegalStateExceptionForNullCheck, c is throwIllegalStateException, handed on to the real functions.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package r1

import androidx.compose.foundation.internal.throwIllegalStateException
import androidx.compose.foundation.internal.throwIllegalStateExceptionForNullCheck

object a_2 {
    /** throwIllegalStateExceptionForNullCheck(message): always throws IllegalStateException. */
    @JvmStatic fun b(message: String): Nothing = throwIllegalStateExceptionForNullCheck(message)

    /** throwIllegalStateException(message): always throws IllegalStateException. */
    @JvmStatic fun c(message: String) = throwIllegalStateException(message)
}
