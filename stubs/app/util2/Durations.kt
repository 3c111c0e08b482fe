// Renamed okhttp3.internal checkDuration (app.util2.Durations.check, the timeout check OkHttpClient.Builder's timeout setters run): hands on to the real function.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.util2

import java.util.concurrent.TimeUnit

object Durations {
    /** checkDuration("timeout", duration, unit): the duration in milliseconds as an Int, rejecting negative, too large and too small non-zero values. */
    @JvmStatic
    fun check(duration: Long, unit: TimeUnit): Int = okhttp3.internal.checkDuration("timeout", duration, unit)
}
