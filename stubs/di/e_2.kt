// Renamed okio.Buffer (di.e_2; W = size), the whole network body Coil's readBuffer returns: joined to the real class.
package di

typealias e_2 = okio.Buffer

/** Buffer.size. */
val okio.Buffer.W: Long get() = size
