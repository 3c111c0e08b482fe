// Renamed Ktor WriterJob.channel (io.ktor.utils.io.W, as DispatchTask kind 6 reads the writer's channel): hands on to the real property.
package io.ktor.utils.io

/** WriterJob.channel */
val WriterJob.W: ByteReadChannel get() = channel
