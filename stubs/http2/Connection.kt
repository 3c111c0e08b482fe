// Renamed okhttp3.internal.http2.Http2Connection: joined to the real class; listenerQueue reads its private settingsListenerQueue.
package http2

import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.http2.Http2Connection

typealias Connection = Http2Connection

/** The private settingsListenerQueue, on which the listener's onSettings runs (no accessor outside the class). */
val Http2Connection.listenerQueue: TaskQueue
    get() = Http2Connection::class.java.getDeclaredField("settingsListenerQueue")
        .apply { isAccessible = true }
        .get(this) as TaskQueue
