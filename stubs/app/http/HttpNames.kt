// Renamed Ktor HttpMethod and HttpStatusCode (io.ktor.http): joined to the real classes.
package app.http

import io.ktor.http.HttpMethod

typealias RequestMethod = HttpMethod

typealias StatusCode = io.ktor.http.HttpStatusCode

/** HttpMethod.Get */
val HttpMethod.Companion.GET: HttpMethod
    get() = Get
