// Renamed Ktor request bodies (content.ContentSource: R8's merge of ktor-client-core's two anonymous OutgoingContent.ReadChannelContent classes, for a ByteReadChannel body and, on the JVM, an InputStream body): joined to the real ReadChannelContent; kind and source hand on to its public readFrom().
package content

import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteReadChannel

/** OutgoingContent.ReadChannelContent (ContentSource). */
typealias ContentSource = OutgoingContent.ReadChannelContent

/**
 * The merged class's tag: 0 for a body that is already a ByteReadChannel. The real classes keep
 * their body private; their readFrom() hands out the channel (for an InputStream body it wraps the
 * stream itself), so every content reads as kind 0 with that channel as its source.
 */
val OutgoingContent.ReadChannelContent.kind: Int
    get() = 0

/** The body as a channel (readFrom()). */
val OutgoingContent.ReadChannelContent.source: ByteReadChannel
    get() = readFrom()
