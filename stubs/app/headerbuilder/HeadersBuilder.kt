// Renamed Ktor HeadersBuilder (app.headerbuilder.HeadersBuilder): joined to the real class.
package app.headerbuilder

typealias HeadersBuilder = io.ktor.http.HeadersBuilder
