// Renamed Ktor io.ktor.client.statement.HttpResponse: joined to the real class.
package response

typealias Response = io.ktor.client.statement.HttpResponse
