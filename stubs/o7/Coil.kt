// Renamed Coil 3 names of package coil3.network: NetworkRequest and NetworkResponse joined to the real classes; n_2 is a stand-in for the NetworkFetcher seen by the fetch lambda R8 merged into the app's SceneCoroutine, handing each call on to a real NetworkFetcher (its private members through reflection).
package o7

import coil3.decode.ImageSource
import coil3.disk.DiskCache
import coil3.network.NetworkFetcher
import coil3.network.NetworkHeaders
import coil3.network.NetworkResponse
import coil3.network.NetworkResponseBody
import e7.callCoil
import e7.coilField
import kotlin.coroutines.Continuation

/** coil3.network.NetworkRequest */
typealias p_2 = coil3.network.NetworkRequest

/** coil3.network.NetworkResponse */
typealias q_2 = coil3.network.NetworkResponse

/** NetworkResponse.headers */
val NetworkResponse.d: NetworkHeaders get() = headers

/** NetworkResponse.body */
val NetworkResponse.e: NetworkResponseBody? get() = body

/** headers["Content-Type"] */
fun NetworkHeaders.a(): String? = get("Content-Type")

/** The NetworkFetcher that the fetch lambda works for. */
class n_2(@JvmField val fetcher: NetworkFetcher) {
    /** url */
    @JvmField
    val a: String = coilField(fetcher, "url") as String

    /** fileSystem */
    fun e(): okio.FileSystem = callCoil(fetcher, "getFileSystem") as okio.FileSystem

    /** snapshot.toImageSource() */
    fun i(snapshot: DiskCache.Snapshot): ImageSource = callCoil(fetcher, "toImageSource", snapshot) as ImageSource

    /** snapshot.toNetworkResponseOrNull() */
    fun j(snapshot: DiskCache.Snapshot): NetworkResponse? = callCoil(fetcher, "toNetworkResponseOrNull", snapshot) as NetworkResponse?

    companion object {
        /** writeToDiskCache(snapshot, cacheResponse, a new request, networkResponse), called from a state machine. */
        @JvmStatic
        fun d(
            fetcher: n_2,
            snapshot: DiskCache.Snapshot?,
            cacheResponse: NetworkResponse?,
            networkResponse: NetworkResponse,
            continuation: Continuation<*>,
        ): Any? {
            val request = callCoil(fetcher.fetcher, "newRequest")
            return callCoil(fetcher.fetcher, "writeToDiskCache", snapshot, cacheResponse, request, networkResponse, continuation)
        }

        /** Nothing left to do here in this Coil version: the response stays as it is. */
        @JvmStatic
        fun h(response: NetworkResponse) {
        }

        /** getMimeType(url, contentType) */
        @OptIn(coil3.annotation.InternalCoilApi::class)
        @JvmStatic
        fun f(url: String, contentType: String?): String? {
            if (contentType == null || contentType.startsWith("text/plain")) {
                coil3.util.MimeTypeMap.getMimeTypeFromUrl(url)?.let { return it }
            }
            return contentType?.substringBefore(';')
        }
    }
}
