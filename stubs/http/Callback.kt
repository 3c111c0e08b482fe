// Renamed OkHttp Callback (okhttp3): joined to the real interface.
package http

typealias Callback = okhttp3.Callback
