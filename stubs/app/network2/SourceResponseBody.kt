// Renamed coil3.network SourceResponseBody (coil-network-core; an internal value class over a BufferedSource, so
// not reachable by name): joined to its public interface NetworkResponseBody; source.readInto(sink) is writeTo(sink).
package app.network2

import coil3.network.NetworkResponseBody
import okio.Buffer

typealias SourceResponseBody = NetworkResponseBody

/** The body itself, as the app's copy of coil's readBuffer reads it. */
val NetworkResponseBody.source: NetworkResponseBody get() = this

/** NetworkResponseBody.writeTo(sink): the whole body into [sink]. */
suspend fun NetworkResponseBody.readInto(sink: Buffer) = writeTo(sink)
