// Renamed io.ktor.serialization.ContentConvertException (failures.ConversionException): joined to the real class.
package failures

typealias ConversionException = io.ktor.serialization.ContentConvertException
