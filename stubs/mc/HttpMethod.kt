// Renamed Ktor HttpMethod and Headers (io.ktor.http) and the members the code calls: joined to the real classes.
package mc

import io.ktor.http.HttpMethod

typealias u_2 = HttpMethod

/** value */
val HttpMethod.a: String
    get() = value

/** HttpMethod.Post */
val HttpMethod.Companion.b: HttpMethod
    get() = Post

/** io.ktor.http.Headers */
typealias n_2 = io.ktor.http.Headers

/** get(name) */
fun io.ktor.http.Headers.t(name: String): String? = get(name)
