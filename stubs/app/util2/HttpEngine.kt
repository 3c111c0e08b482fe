// Renamed io.ktor.client.engine.okhttp.OkHttpEngine (app.util2.HttpEngine): joined to the real class; the config's builder block (configure) hands on to its internal getter, and the private companion's shared client is read through reflection (HttpEngineCompanion, as Kotlin can't reach a private companion through a typealias).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.util2

import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import okhttp3.OkHttpClient

typealias HttpEngine = OkHttpEngine

/** OkHttpConfig.config: the block applied to each client builder. */
val OkHttpConfig.configure: (OkHttpClient.Builder) -> Unit get() = this.config

/** OkHttpEngine's private companion, which the copied createOkHttpClient reads for the shared client. */
object HttpEngineCompanion {
    /** okHttpClientPrototype (private, lazy): the client every engine's clients are built from. */
    @Suppress("UNCHECKED_CAST")
    val sharedClient: Lazy<OkHttpClient>
        get() = OkHttpEngine::class.java.getDeclaredField("okHttpClientPrototype\$delegate")
            .also { it.isAccessible = true }
            .get(null) as Lazy<OkHttpClient>
}
