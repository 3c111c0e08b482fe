// Renamed okhttp3.Response (mh.z_2): joined to the real class; a is Coil's toNetworkResponse (private in coil-network-okhttp), reached through its real accessor.
package mh

import coil3.network.NetworkResponse
import java.lang.reflect.Method

typealias z_2 = okhttp3.Response

private val toNetworkResponseMethod: Method by lazy(LazyThreadSafetyMode.PUBLICATION) {
    Class.forName("coil3.network.okhttp.internal.UtilsKt")
        .getMethod("access\$toNetworkResponse", okhttp3.Response::class.java)
}

/** Response.toNetworkResponse(): the response's code, times, headers and body as Coil's NetworkResponse. */
fun okhttp3.Response.a(): NetworkResponse = toNetworkResponseMethod.invoke(null, this) as NetworkResponse
