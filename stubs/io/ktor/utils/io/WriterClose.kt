// Renamed Ktor ByteWriteChannel.flushAndClose (io.ktor.utils.io: f(), as the copied multipart part-body writer ends its channel): hands on to the real member.
package io.ktor.utils.io

/** flushAndClose() */
suspend fun ByteWriteChannel.f() = flushAndClose()
