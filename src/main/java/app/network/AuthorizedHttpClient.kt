/*
 * Adds an access token to each API request: execute fetches a token from the configured store and
 * passes it with the request block to BaseApiClient.request, throwing NotLoggedInException with a
 * redacted URL when no token is returned.
 */
package app.network

import app.ui.pixel.LambdaDispatch
import errors.NotLoggedInException
import http.BaseApiClient
import http.HttpTransport
import security.UrlRedactor
import tokens.TokenProvider
import urls.UrlParser
import urls.toDisplayString

class AuthorizedHttpClient(
    httpClient: HttpTransport,
    val config: AuthClientConfig,
) : BaseApiClient(
    config.endpoint.baseUrl,
    config.endpoint.options,
    httpClient,
) {
    val onUnauthorized: Function1<*, *> = config.callbacks.onUnauthorized
    val requiresLogin: Boolean = config.auth.loginRequired

    override suspend fun execute(url: String, block: Function1<*, *>): Any? {
        // If no token is returned, the exception is thrown before any request is sent.
        val token = TokenProvider.getToken(config.auth.tokenSource.store, !requiresLogin)
            ?: throw NotLoggedInException(
                "You need to be logged in to perform this request\nURL: " +
                    UrlRedactor.redact(UrlParser.parse(url).toDisplayString()),
            )

        return request(url, LambdaDispatch(token, this, block, 5))
    }
}
