// Renamed Ktor OkHttp engine factory (io.ktor.client.engine.okhttp.OkHttp): joined to the real object.
package bc

import io.ktor.client.engine.okhttp.OkHttp

typealias a_2 = OkHttp

/** The factory itself, as R8's static INSTANCE field. */
val OkHttp.a: OkHttp
    get() = this
