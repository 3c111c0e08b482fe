// Renamed kotlin Function1<HttpRequestBuilder, Unit> (app.cookie.CookieHandler, the caller's request block run on the ktor request builder after the client's defaults): joined to the real function type.
package app.cookie

typealias CookieHandler = (io.ktor.client.request.HttpRequestBuilder) -> Unit
