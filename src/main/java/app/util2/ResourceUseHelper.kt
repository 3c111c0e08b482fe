/*
 * Reads a response body fully into a new buffer and closes the response either way, passing along
 * any failure.
 */
package app.util2

import buffers.DataBuffer
import app.network2.SourceResponseBody
import app.network2.readInto
import app.network2.source

suspend fun useAndCollect(response: SourceResponseBody): Any {
    val collector: DataBuffer
    try {
        collector = DataBuffer()
        response.source.readInto(collector)
    } catch (th: Throwable) {
        try {
            throw th
        } finally {
            CachedMapLoadContinuation.closeWith(response, th)
        }
    }
    // On success the response is closed with null and the filled buffer is returned.
    CachedMapLoadContinuation.closeWith(response, null)
    return collector
}
