// Renamed Ktor HttpRetryDelayContext (io.ktor.client.plugins) as the app's copy of HttpRequestRetry's delayMillis(respectRetryAfterHeader) lambda names it, with its response read as httpResponse and the response's headers as headers(): joined to the real class.
package zalrilix

import io.ktor.client.statement.HttpResponse
import io.ktor.http.Headers

typealias RetryDelayContext = io.ktor.client.plugins.HttpRetryDelayContext

/** HttpRetryDelayContext.response */
val RetryDelayContext.httpResponse: HttpResponse? get() = response

/** HttpResponse.headers */
fun HttpResponse.headers(): Headers = headers
