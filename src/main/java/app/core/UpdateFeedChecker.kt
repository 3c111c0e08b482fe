/*
 * Fetches a JSON list of LoopTrack entries through one shared Ktor client with fixed timeouts. It
 * validates the entries and returns the one with the highest versionCode if that is newer than the
 * caller's build, otherwise null. A non-200 status throws IllegalStateException through check, and
 * an empty feed or any malformed entry throws IllegalArgumentException through require.
 */
package app.core

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpHeaders
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import bc.a

object UpdateFeedChecker {
    /**
     * Unknown keys are ignored, parsing is lenient, and coerceInputValues replaces invalid values
     * such as null for non-null fields with their defaults.
     */
    private val json = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true }
    private val client = HttpClient(bc.a_2.a) {
        install(HttpTimeout) {
            requestTimeoutMillis = 25_000
            connectTimeoutMillis = 15_000
            socketTimeoutMillis = 25_000
        }
    }

    suspend fun fetchLatestUpdate(currentBuild: Int): LoopTrack? {
        val response = client.get(serverUrl("https://updates.example/android-release-notes.json")) {
            // The no-cache header asks intermediaries for a fresh copy of the feed.
            header(HttpHeaders.CacheControl, "no-cache")
        }
        check(response.status.value == 200) { "Update feed unavailable" }
        val entries = json.decodeFromString<List<LoopTrack>>(response.bodyAsText(Charsets.UTF_8))
        require(entries.isNotEmpty()) { "Empty update feed" }
        // A single bad entry rejects the whole feed; versionName must be three dot-separated digit
        // groups, so "1.2.3" passes and "1.2" fails.
        entries.forEach { entry ->
            require(entry.versionCode > 0 && entry.versionName.matches(Regex("\\d+\\.\\d+\\.\\d+"))) { "Invalid update feed" }
        }
        // For example, with versionCodes 40 and 42, currentBuild 41 returns the entry with 42,
        // while currentBuild 42 returns null.
        return entries.maxBy { it.versionCode }.takeIf { it.versionCode > currentBuild }
    }
}
