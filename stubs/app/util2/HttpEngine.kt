// Renamed io.ktor.client.engine.okhttp.OkHttpEngine (app.util2.HttpEngine): joined to the real class; the config's builder block (configure) hands on to its internal getter.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.util2

import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import okhttp3.OkHttpClient

typealias HttpEngine = OkHttpEngine

/** OkHttpConfig.config: the block applied to each client builder. */
val OkHttpConfig.configure: (OkHttpClient.Builder) -> Unit get() = this.config
