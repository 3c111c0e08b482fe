// Stand-in for coil3.decode.ExifInterfaceInputStream (package-private in Coil): reports a large available() so ExifInterface reads the whole header, and never reports more than is left.
package decode

import java.io.InputStream

class ExifStream(private val delegate: InputStream) : InputStream() {
    // Coil's value: 1 GB until the end of the stream is reached.
    private var availableBytes = 1073741824

    override fun read() = interceptBytesRead(delegate.read())

    override fun read(b: ByteArray) = interceptBytesRead(delegate.read(b))

    override fun read(b: ByteArray, off: Int, len: Int) = interceptBytesRead(delegate.read(b, off, len))

    override fun skip(n: Long) = delegate.skip(n)

    override fun available() = availableBytes

    override fun close() = delegate.close()

    private fun interceptBytesRead(bytesRead: Int): Int {
        if (bytesRead == -1) availableBytes = 0
        return bytesRead
    }
}
