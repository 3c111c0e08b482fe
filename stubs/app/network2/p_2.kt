// Renamed coil3.network.NetworkRequest (app.network2.p_2): joined to the real class; b is Coil's suspending toRequest (private in coil-network-okhttp), reached through its real accessor.
package app.network2

import coil3.network.NetworkRequest
import java.lang.reflect.Method
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

typealias p_2 = NetworkRequest

private val toRequestMethod: Method by lazy(LazyThreadSafetyMode.PUBLICATION) {
    Class.forName("coil3.network.okhttp.internal.UtilsKt")
        .getMethod("access\$toRequest", NetworkRequest::class.java, kotlin.coroutines.Continuation::class.java)
}

/** NetworkRequest.toRequest(): the OkHttp request with the same url, method, headers and body. */
suspend fun NetworkRequest.b(): okhttp3.Request = suspendCoroutineUninterceptedOrReturn<okhttp3.Request> { continuation ->
    toRequestMethod.invoke(null, this, continuation)
}
