/*
 * Starts a checkout and reports the outcome through the manager's shared state. It first sets the
 * creating flag and clears the old URL and error, then posts a JSON request with a bearer token
 * and keeps the returned URL. Every failure inside runCatching clears the flag and stores a
 * message.
 */
package billing

import app.core.serverUrl
import io.ktor.client.call.body
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.flow.update

internal suspend fun checkoutFlow(
    manager: WaffoBillingManager,
    language: Language,
    sessionToken: String,
) {
    manager.state.update {
        it.copy(
            isCreatingCheckout = true,
            checkoutUrl = null,
            errorMessage = null,
        )
    }

    runCatching {
        val accessToken = manager.readSessionToken()
        val baseUrl = serverUrl("https://app-server.example").trimEnd('/')
        val url = "$baseUrl/api/billing/waffo/checkout"
        val response: CheckoutResponse = manager.httpClient.post(url) {
            bearerAuth(accessToken)
            contentType(ContentType.Application.Json)
            setBody(
                CheckoutRequest(
                    plan = language.code,
                    language = sessionToken,
                )
            )
        }.body()
        // A URL that fails isValidUrl becomes a failure here, so the success branch stores only
        // URLs that passed this check.
        require(isValidUrl(response.checkoutUrl)) { "付款地址无效" }
        response
    }.onSuccess { response ->
        manager.state.update {
            it.copy(
                isCreatingCheckout = false,
                checkoutUrl = response.checkoutUrl,
            )
        }
    }.onFailure { error ->
        val msg = when {
            // Only a message that matches this text exactly gets the reopen hint. Every other
            // failure gets the generic retry text, including network and decoding errors.
            error.message == "登录状态已失效" -> "登录状态已失效，请重新打开应用"
            else -> "暂时无法连接付款服务，请稍后重试"
        }
        manager.state.update {
            it.copy(
                isCreatingCheckout = false,
                errorMessage = msg,
            )
        }
    }
}
