// Stand-in for io.ktor.utils.io.ByteChannelScanner (io.ktor.utils.io.q_2): its findNext is Kotlin-internal, so d(ignoreMissing) hands on to the real public ByteReadChannel.readUntil, which runs that same scanner.
package io.ktor.utils.io

import kotlinx.io.bytestring.ByteString

class q_2(
    private val source: ByteReadChannel,
    private val matchString: ByteString,
    private val target: ByteWriteChannel,
    private val limit: Long,
) {
    /** findNext(ignoreMissing): copies up to the match into the target and returns the byte count. */
    suspend fun d(ignoreMissing: Boolean): Long = source.readUntil(matchString, target, limit, ignoreMissing)
}
