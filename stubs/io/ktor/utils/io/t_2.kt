// Renamed io.ktor.utils.io.ByteReadChannel: joined to the real interface; h = isClosedForRead.
package io.ktor.utils.io

typealias t_2 = ByteReadChannel

fun ByteReadChannel.h(): Boolean = isClosedForRead
