// Renamed Ktor Logger.isTraceEnabled (io.ktor.util.logging, moved by R8 into this package): hands on to the real check.
package app.lifecycle

import io.ktor.util.logging.isTraceEnabled
import org.slf4j.Logger

object e7_2 {
    /** logger.isTraceEnabled */
    @JvmStatic
    fun a(logger: Logger): Boolean = logger.isTraceEnabled
}
