// Renamed Ktor HttpRequestBuilder and its url(String) (io.ktor.client.request), the same class as ic.c_2: joined to the real ones.
package app.request

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url as ktorUrl

typealias RequestBuilder = HttpRequestBuilder

/** url(urlString) */
fun HttpRequestBuilder.url(urlString: String) = ktorUrl(urlString)
