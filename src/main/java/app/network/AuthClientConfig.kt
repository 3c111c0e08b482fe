package app.network

import http.HttpTransport
import io.github.jan.supabase.exceptions.RestException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse

/**
 * What an [AuthorizedHttpClient] is built from: where its requests go and how error responses are
 * read, the unauthorized callback, whether a login is required and which client holds the session
 * token, and the defaults applied to every request.
 */
class AuthClientConfig(
    val endpoint: Endpoint,
    val callbacks: Callbacks,
    val auth: Auth,
    val defaults: Defaults,
) {
    /** baseUrl resolves a request path to its full URL; options parses an error response. */
    class Endpoint(
        val baseUrl: (String) -> String,
        val options: (suspend (HttpResponse) -> RestException)?,
    )

    class Callbacks(val onUnauthorized: Function1<*, *>)

    class Auth(val loginRequired: Boolean, val tokenSource: TokenSource)

    /** The client whose session (or API key) gives the request's token. */
    class TokenSource(val store: HttpTransport)

    /** Runs on every request builder after the caller's own block. */
    class Defaults(val configure: (HttpRequestBuilder.() -> Unit)?)
}
