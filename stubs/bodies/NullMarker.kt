// Renamed io.ktor.http.content.NullBody (bodies.NullMarker): INSTANCE hands on to the real object.
package bodies

import io.ktor.http.content.NullBody

object NullMarker {
    @JvmField val INSTANCE: NullBody = NullBody
}
