// Renamed precondition helpers (util.Preconditions): checkState and checkNotNull hand on to androidx.core's Preconditions (R8 left checkState's message first), fail to Compose UI's throwIllegalStateException.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package util

object Preconditions {
    @JvmStatic
    fun checkState(message: String, expression: Boolean) {
        androidx.core.util.Preconditions.checkState(expression, message)
    }

    @JvmStatic
    fun <T : Any> checkNotNull(reference: T?, message: Any): T = androidx.core.util.Preconditions.checkNotNull(reference, message)

    @JvmStatic
    fun fail(message: String) {
        androidx.compose.ui.internal.throwIllegalStateException(message)
    }
}
