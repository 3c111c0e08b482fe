// Renamed okio's BufferedSource.inputStream() class (R8 tag 3 of a merged stream class): hands on to the real inputStream().
package streams

import java.io.InputStream
import okio.BufferedSource

fun SourceInputStream(kind: Int, source: BufferedSource): InputStream {
    require(kind == 3) { "Unknown stream kind $kind" }
    return source.inputStream()
}
