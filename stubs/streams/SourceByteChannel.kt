// Renamed io.ktor.utils.io.jvm.javaio.RawSourceChannel: joined to the real class.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package streams

typealias SourceByteChannel = io.ktor.utils.io.jvm.javaio.RawSourceChannel
