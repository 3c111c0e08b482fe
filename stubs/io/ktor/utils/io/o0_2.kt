// Renamed io.ktor.utils.io.ByteReadChannel as the read side handed to the boundary scanner (io.ktor.utils.io.o0_2): joined to the real type.
package io.ktor.utils.io

typealias o0_2 = ByteReadChannel
