// Renamed Ktor io.ktor.util.logging.KtorSimpleLogger(name) (SLF4J's LoggerFactory.getLogger on the JVM): a holder handing on to the real function.
package lookup

import io.ktor.util.logging.KtorSimpleLogger
import org.slf4j.Logger

object ClassLookup {
    /** KtorSimpleLogger(name) */
    @JvmStatic
    fun lookup(name: String): Logger = KtorSimpleLogger(name)
}
