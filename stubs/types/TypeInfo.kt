// Renamed Ktor TypeInfo (io.ktor.util.reflect): joined to the real class.
package types

typealias TypeInfo = io.ktor.util.reflect.TypeInfo
