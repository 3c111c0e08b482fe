// Renamed io.ktor.utils.io.WriterScope (io.ktor.utils.io.s0_2; V is its channel): joined to the real class.
package io.ktor.utils.io

typealias s0_2 = WriterScope

/** WriterScope.channel. */
val WriterScope.V: ByteWriteChannel get() = channel
