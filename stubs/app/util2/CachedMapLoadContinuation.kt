// Renamed kotlin.AutoCloseableKt.closeFinally (app.util2.CachedMapLoadContinuation.closeWith; published only to inlined code): closes the resource, and a failure while closing after an earlier failure is added to that one as suppressed.
package app.util2

object CachedMapLoadContinuation {
    @JvmStatic
    fun closeWith(closeable: AutoCloseable?, cause: Throwable?) {
        when {
            closeable == null -> Unit
            cause == null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }
}
