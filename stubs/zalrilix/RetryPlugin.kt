// Renamed Ktor HttpRequestRetryConfig and HttpTimeoutConfig (io.ktor.client.plugins) as the app's copied install blocks name them, joined to the real classes; stand-ins for HttpRequestRetry's SetupRequest and Send hook lambdas (internal to Ktor).
package zalrilix

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.Send
import io.ktor.client.request.HttpRequestBuilder
import kotlin.coroutines.Continuation

typealias RetryConfig = io.ktor.client.plugins.HttpRequestRetryConfig

typealias TimeoutConfig = io.ktor.client.plugins.HttpTimeoutConfig

/** The SetupRequest hook: the retry limit is the plugin's; nothing to set on the request itself. */
@Suppress("UNUSED_PARAMETER")
class RetrySetupHandler(@JvmField val maxRetries: Int, completion: Continuation<*>?) :
    suspend (HttpRequestBuilder) -> Unit {
    override suspend fun invoke(request: HttpRequestBuilder) {
    }
}

/**
 * The Send hook, with Ktor's default policy (the config's own policy functions are internal to
 * Ktor): a server error (5xx) or a failed send is tried again, up to [maxRetries] times, waiting
 * one more second before each new try.
 */
@Suppress("UNUSED_PARAMETER")
class RetrySendHandler(
    @JvmField val shouldRetry: Any?,
    @JvmField val shouldRetryOnException: Any?,
    @JvmField val maxRetries: Int,
    @JvmField val delayMillis: Any?,
    @JvmField val delay: Any?,
    @JvmField val builder: ClientPluginBuilder<*>,
    @JvmField val modifyRequest: Any?,
    completion: Continuation<*>?,
) : suspend (Send.Sender, HttpRequestBuilder) -> HttpClientCall {
    override suspend fun invoke(sender: Send.Sender, request: HttpRequestBuilder): HttpClientCall {
        var attempt = 0
        while (true) {
            try {
                val call = sender.proceed(request)
                if (attempt >= maxRetries || call.response.status.value < 500) return call
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException || attempt >= maxRetries) throw e
            }
            attempt++
            kotlinx.coroutines.delay(1000L * attempt)
        }
    }
}
