// Renamed Ktor OkHttp engine factory (io.ktor.client.engine.okhttp.OkHttp), the same as bc.a_2: joined to the real object.
package app.engine

typealias EngineFactory = io.ktor.client.engine.okhttp.OkHttp
