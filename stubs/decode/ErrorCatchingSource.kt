// Stand-in for coil3.decode.BitmapFactoryDecoder.ExceptionCatchingSource (a private class of Coil): keeps the read failure that BitmapFactory would swallow.
package decode

import okio.Buffer
import okio.ForwardingSource
import okio.Source

class ErrorCatchingSource(delegate: Source) : ForwardingSource(delegate) {
    /** The exception thrown by the last failing read, if any. */
    var error: Exception? = null
        private set

    override fun read(sink: Buffer, byteCount: Long): Long {
        try {
            return super.read(sink, byteCount)
        } catch (e: Exception) {
            error = e
            throw e
        }
    }
}
