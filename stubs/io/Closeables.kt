// Renamed OkHttp closeQuietly (okhttp3.internal._UtilJvmKt): hands on to the real function.
package io

import java.net.Socket
import okhttp3.internal.closeQuietly

object Closeables {
    @JvmStatic
    fun closeQuietly(socket: Socket) {
        socket.closeQuietly()
    }
}
