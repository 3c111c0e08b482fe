// Renamed Ktor io.ktor.client.plugins.HttpRequestTimeoutException: joined to the real class.
package retry

typealias RequestTimeoutException = io.ktor.client.plugins.HttpRequestTimeoutException
