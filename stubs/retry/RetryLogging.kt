// Renamed Ktor HttpRequestRetry's logger (private LOGGER = KtorSimpleLogger("io.ktor.client.plugins.HttpRequestRetry")): a holder handing on to the same named logger.
package retry

import io.ktor.util.logging.KtorSimpleLogger
import org.slf4j.Logger

object RetryLogging {
    /** KtorSimpleLogger("io.ktor.client.plugins.HttpRequestRetry"), the logger HttpRequestRetry writes to */
    @JvmStatic
    val logger: Logger
        get() = KtorSimpleLogger("io.ktor.client.plugins.HttpRequestRetry")
}
