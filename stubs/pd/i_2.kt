// Renamed kotlin.io file functions (pd.i_2, R8's name for the stdlib's FilesKt): a(file) is File.readBytes, the read matching the splash cache's writeBytes.
package pd

import java.io.File

object i_2 {
    fun a(file: File): ByteArray = file.readBytes()
}
