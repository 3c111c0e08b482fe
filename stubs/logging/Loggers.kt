// Renamed Ktor logging names (io.ktor.util.logging: Logger, which is SLF4J's on the JVM, and KtorSimpleLogger): joined to the real ones.
package logging

typealias Logger = org.slf4j.Logger

object Loggers {
    /** KtorSimpleLogger(name) */
    @JvmStatic
    fun forName(name: String): Logger = io.ktor.util.logging.KtorSimpleLogger(name)
}
