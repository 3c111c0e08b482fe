// Renamed okhttp3.internal.platform.Platform (Platform.get() and its log(message, level, t), called level first): joined to the real class.
package logging

import okhttp3.internal.platform.Platform

object LogPlatform {
    /** Platform.get() */
    @JvmStatic
    val instance: Platform
        get() = Platform.get()
}

/** Platform.log(message, level, t), given level first. */
fun Platform.log(level: Int, message: String, t: Throwable?) = log(message, level, t)
