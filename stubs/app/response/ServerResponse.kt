// Renamed Ktor HttpResponse (io.ktor.client.statement): joined to the real class.
package app.response

typealias ServerResponse = io.ktor.client.statement.HttpResponse
