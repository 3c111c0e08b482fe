// Renamed Ktor HttpTimeout names (io.ktor.client.plugins: HttpRequestTimeoutException, HttpTimeoutConfig, HttpTimeoutCapability, the HttpTimeout file's functions and logger): joined to the real ones.
package dc

import io.ktor.client.plugins.HttpTimeoutCapability
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.request.HttpRequestData
import io.ktor.util.logging.KtorSimpleLogger
import org.slf4j.Logger
import java.net.SocketTimeoutException

typealias x0_2 = io.ktor.client.plugins.HttpRequestTimeoutException

typealias h1_2 = HttpTimeoutConfig

/** requestTimeoutMillis */
val HttpTimeoutConfig.a: Long?
    get() = requestTimeoutMillis

/** HttpTimeoutCapability */
object g1_2 {
    @JvmField
    val a: HttpTimeoutCapability = HttpTimeoutCapability
}

/** The HttpTimeout file: its logger (a) and SocketTimeoutException(request, cause). */
object j1_2 {
    /** HttpTimeout's logger, under the name Ktor gives it. */
    @JvmField
    val a: Logger = KtorSimpleLogger("io.ktor.client.plugins.HttpTimeout")

    @JvmStatic
    fun a(request: HttpRequestData, cause: Throwable?): SocketTimeoutException =
        io.ktor.client.plugins.SocketTimeoutException(request, cause)
}

/** HttpRequestLifecycle's logger. */
object p0_2 {
    @JvmField
    val a: Logger = KtorSimpleLogger("io.ktor.client.plugins.HttpRequestLifecycle")
}

/** Logger.trace(message) */
fun Logger.e(message: String) = trace(message)
