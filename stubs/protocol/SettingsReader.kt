// Renamed okhttp3.internal.http2.Http2Connection.ReaderRunnable: joined to the real class; connection reads its enclosing Http2Connection.
package protocol

import okhttp3.internal.http2.Http2Connection

typealias SettingsReader = Http2Connection.ReaderRunnable

/** The Http2Connection this inner reader belongs to (the compiler's this$0 field, which has no accessor). */
val Http2Connection.ReaderRunnable.connection: Http2Connection
    get() = Http2Connection.ReaderRunnable::class.java.getDeclaredField("this\$0")
        .apply { isAccessible = true }
        .get(this) as Http2Connection
