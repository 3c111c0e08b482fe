// Renamed okio.Buffer (buffers.DataBuffer): joined to the real class.
package buffers

typealias DataBuffer = okio.Buffer
