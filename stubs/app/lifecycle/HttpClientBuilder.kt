// Renamed Ktor HttpClient factory function (io.ktor.client.HttpClient(engineFactory, block)): hands on to the real one.
package app.lifecycle

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory

object HttpClientBuilder {
    /** HttpClient(engineFactory) { block(this) } */
    @JvmStatic
    fun <T : HttpClientEngineConfig> createClient(
        engineFactory: HttpClientEngineFactory<T>,
        block: Function1<HttpClientConfig<T>, Any?>,
    ): HttpClient = HttpClient(engineFactory) { block(this) }
}
