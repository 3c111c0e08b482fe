// Renamed io.ktor.serialization.ContentConvertException (errors.StreamException): joined to the real class.
package errors

typealias StreamException = io.ktor.serialization.ContentConvertException
