// Renamed Ktor AttributeKey (io.ktor.util): joined to the real class.
package attributes

typealias AttributeKey<T> = io.ktor.util.AttributeKey<T>
