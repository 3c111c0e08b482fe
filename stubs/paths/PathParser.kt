// Renamed okio.Path.Companion holder: parse = String.toPath().
package paths

import okio.Path
import okio.Path.Companion.toPath

object PathParser {
    fun parse(path: String): Path = path.toPath()
}
