// Renamed Ktor io.ktor.utils.io.ByteChannel: joined to the real class.
package io.ktor.utils.io

typealias m_2 = ByteChannel
