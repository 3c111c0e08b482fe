package app.core

import io.ktor.client.request.request
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import kotlin.text.Charsets

/**
 * Fetches the remote app config. Returns null on a non-OK status or on any failure.
 */
class FetchAppConfigContinuation(private val repository: SpriteLoader, private val baseUrl: String) {
    suspend operator fun invoke(): AppConfig? {
        return runCatching {
            val responseC = repository.httpClient.request("$baseUrl/api/app-config") {
                method = HttpMethod.Get
            }
            // Any status other than 200 returns null, including other 2xx codes.
            if (responseC.status != HttpStatusCode.OK) return null
            // Decoding errors are caught by runCatching and also give null, as does cancellation.
            responseC.bodyAsText(Charsets.UTF_8).let { JsonHolder.json.decodeFromString(AppConfig.serializer(), it) }
        }.getOrNull()
    }

}
