// Renamed OkHttp Response (okhttp3): joined to the real class.
package http

typealias Response = okhttp3.Response
