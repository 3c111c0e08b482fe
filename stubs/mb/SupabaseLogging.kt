// Renamed supabase-kt logging: b_2 is the real LogLevel; a_2 is a stand-in for the level-checked log writer the app's copy of AuthImpl uses, writing through Kermit as supabase-kt's own (internal) KermitSupabaseLogger does.
package mb

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import io.github.jan.supabase.logging.LogLevel

typealias b_2 = LogLevel

class a_2(val minLevel: LogLevel) {

    /** Whether a message of [level] is written at all. */
    fun a(level: LogLevel): Boolean = minLevel != LogLevel.NONE && level >= minLevel

    /** Writes [message] at [level] under [tag]. */
    fun b(level: LogLevel, tag: String, throwable: Throwable?, message: String) {
        val severity = when (level) {
            LogLevel.DEBUG -> Severity.Debug
            LogLevel.INFO -> Severity.Info
            LogLevel.WARNING -> Severity.Warn
            LogLevel.ERROR -> Severity.Error
            LogLevel.NONE -> return
        }
        if (a(level)) Logger.log(severity, tag, throwable, message)
    }
}
