// Renamed io.ktor.client.plugins.HttpTimeoutConfig (app.util2.TimeoutSettings, the timeout extension OkHttpEngine.createOkHttpClient takes): joined to the real class.
package app.util2

typealias TimeoutSettings = io.ktor.client.plugins.HttpTimeoutConfig
