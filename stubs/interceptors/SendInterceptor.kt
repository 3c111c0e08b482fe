// Stand-in for the Send hook lambda (internal to Ktor's HttpCallValidator) that the app's copied install block names interceptors.SendInterceptor: sends the request on; the response checks are those of the HttpCallValidator the real client installs.
package interceptors

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.Send
import io.ktor.client.request.HttpRequestBuilder
import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
class SendInterceptor(
    @JvmField val builder: ClientPluginBuilder<*>,
    completion: Continuation<*>?,
    @JvmField val tag: Int,
) : suspend (Send.Sender, HttpRequestBuilder) -> HttpClientCall {
    override suspend fun invoke(sender: Send.Sender, request: HttpRequestBuilder): HttpClientCall =
        sender.proceed(request)
}
