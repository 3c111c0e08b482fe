// Stand-in for HttpTimeout's Send hook lambda (internal to Ktor) that the app's copied install block names callhandlers.TimeoutSendHandler: gives the request the plugin's timeouts where it has none, then sends it on.
package callhandlers

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.HttpTimeoutCapability
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.api.Send
import io.ktor.client.request.HttpRequestBuilder
import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
class TimeoutSendHandler(
    @JvmField val requestTimeoutMillis: Long?,
    @JvmField val connectTimeoutMillis: Long?,
    @JvmField val socketTimeoutMillis: Long?,
    completion: Continuation<*>?,
) : suspend (Send.Sender, HttpRequestBuilder) -> HttpClientCall {
    override suspend fun invoke(sender: Send.Sender, request: HttpRequestBuilder): HttpClientCall {
        if (request.getCapabilityOrNull(HttpTimeoutCapability) == null &&
            (requestTimeoutMillis != null || connectTimeoutMillis != null || socketTimeoutMillis != null)
        ) {
            request.setCapability(
                HttpTimeoutCapability,
                HttpTimeoutConfig(requestTimeoutMillis, connectTimeoutMillis, socketTimeoutMillis),
            )
        }
        return sender.proceed(request)
    }
}
