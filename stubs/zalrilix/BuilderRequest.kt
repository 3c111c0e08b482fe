// Ktor's internal HttpRequest view of an HttpRequestBuilder (io.ktor.client.plugins, HttpRequest(builder)), under the name the app's copy of the call-validator interceptor gives it: built on the public HttpRequest interface the same way.
package zalrilix

import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.content.OutgoingContent
import io.ktor.util.Attributes

internal class BuilderRequest(private val builder: HttpRequestBuilder) : HttpRequest {
    override val call: HttpClientCall
        get() = error("Call is not initialized")

    override val method: HttpMethod = builder.method

    override val url: Url = builder.url.build()

    override val attributes: Attributes = builder.attributes

    override val headers: Headers = builder.headers.build()

    override val content: OutgoingContent
        get() = builder.body as? OutgoingContent
            ?: error("Content was not transformed to OutgoingContent yet. Current body is ${builder.body}")
}
