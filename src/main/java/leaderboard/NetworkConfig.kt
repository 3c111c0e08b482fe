/*
 * Holds one shared OkHttp client that follows no redirects, with 20-second connect and 15-second
 * write timeouts.
 */
package leaderboard

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object NetworkConfig {
    val httpClient: OkHttpClient = OkHttpClient.Builder()
        .followRedirects(false)
        .followSslRedirects(false)
        .connectTimeout(20L, TimeUnit.SECONDS)
        .writeTimeout(15L, TimeUnit.SECONDS)
        .build()
}
