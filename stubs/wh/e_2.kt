// Renamed OkHttp Platform (okhttp3.internal.platform) and the members the code calls: joined to the real class.
package wh

import okhttp3.internal.platform.Platform

/** Platform; e_2.a is Platform.get(). */
object e_2 {
    @JvmStatic
    val a: Platform
        get() = Platform.get()
}

/** logCloseableLeak(message, stackTrace), in the argument order the code gives. */
fun Platform.k(stackTrace: Any?, message: String) = logCloseableLeak(message, stackTrace)
