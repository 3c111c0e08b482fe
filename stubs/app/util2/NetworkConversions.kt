// Renamed conversions of coil3.network.okhttp (app.util2.b: NetworkRequest to an OkHttp Request; app.util2.a: an OkHttp Response to a NetworkResponse), private in that library: written here with the public coil3.network and OkHttp types.
package app.util2

import coil3.network.NetworkHeaders
import coil3.network.NetworkRequest
import coil3.network.NetworkResponse
import coil3.network.NetworkResponseBody
import okhttp3.Headers
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

/** The request as OkHttp sends it; a body is written out in full first. */
suspend fun NetworkRequest.b(): Request {
    val builder = Request.Builder().url(url)
    val headerBuilder = Headers.Builder()
    for ((name, values) in headers.asMap()) {
        for (value in values) headerBuilder.add(name, value)
    }
    builder.headers(headerBuilder.build())
    val requestBody = body?.let { source ->
        val buffer = Buffer()
        source.writeTo(buffer)
        buffer.readByteString().toRequestBody()
    }
    builder.method(method, requestBody)
    return builder.build()
}

/** The response as coil reads it; the body is the response's source, the delegate the response. */
fun Response.a(): NetworkResponse {
    val headerBuilder = NetworkHeaders.Builder()
    for ((name, value) in headers) headerBuilder.add(name, value)
    return NetworkResponse(
        code = code,
        requestMillis = sentRequestAtMillis,
        responseMillis = receivedResponseAtMillis,
        headers = headerBuilder.build(),
        body = body?.source()?.let { NetworkResponseBody(it) },
        delegate = this,
    )
}
