package app.core

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp

/** Ktor clients for the app's own API: ApiJson content and 12 s timeouts (ClientSetup case 0). */
object HttpClientBuilder {
    fun createClient(): HttpClient = app.lifecycle.HttpClientBuilder.createClient(OkHttp, ClientSetup(0))
}
