// Renamed OkHttp closeQuietly (okhttp3.internal._UtilCommonKt, app.util2.Closeables): hands on to the real function (closes, ignoring checked failures, rethrowing runtime ones).
package app.util2

import okhttp3.internal.closeQuietly
import java.io.Closeable

object Closeables {
    @JvmStatic
    fun closeQuietly(closeable: Closeable) = closeable.closeQuietly()
}
