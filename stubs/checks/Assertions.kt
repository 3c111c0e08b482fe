// Renamed androidx.compose.foundation.internal.InlineClassHelperKt (checks.Assertions; internal in foundation): throwIllegalStateException as report.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package checks

import androidx.compose.foundation.internal.throwIllegalStateException

object Assertions {
    /** throwIllegalStateException(message). */
    @JvmStatic fun report(message: String) = throwIllegalStateException(message)
}
