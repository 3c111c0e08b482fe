// Renamed kotlinx.io InputStreamSource (input.InputSource; private to kotlinx-io): its constructor hands on to the public InputStream.asSource(), which builds the real one.
package input

import kotlinx.io.RawSource
import kotlinx.io.asSource
import java.io.InputStream

/** InputStreamSource(stream), through asSource(). */
fun InputSource(input: InputStream): RawSource = input.asSource()
