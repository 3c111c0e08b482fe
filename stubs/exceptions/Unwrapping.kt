// Renamed Ktor io.ktor.client.utils.unwrapCancellationException: a holder handing on to the real function.
package exceptions

import io.ktor.client.utils.unwrapCancellationException

object Unwrapping {
    /** cause.unwrapCancellationException() */
    @JvmStatic
    fun unwrapCancellation(cause: Throwable): Throwable = cause.unwrapCancellationException()
}
