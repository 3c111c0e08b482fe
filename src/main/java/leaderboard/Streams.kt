package leaderboard

import java.io.InputStream

/** The static form of [readBytesLimited] that the ranking request calls. */
object Streams {
    fun readBounded(input: InputStream, limit: Int): ByteArray = input.readBytesLimited(limit)
}
