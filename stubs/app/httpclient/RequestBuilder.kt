// Renamed Ktor HttpRequestBuilder (app.httpclient.RequestBuilder): joined to the real class.
package app.httpclient

typealias RequestBuilder = io.ktor.client.request.HttpRequestBuilder
