// Renamed Ktor HttpRequestBuilder (io.ktor.client.request), the same class as ic.c_2: joined to the real class.
package request

typealias RequestBuilder = io.ktor.client.request.HttpRequestBuilder
