// Renamed Ktor HttpMethod (io.ktor.http) and the members the code calls: joined to the real class.
package mc

import io.ktor.http.HttpMethod

typealias u_2 = HttpMethod

/** value */
val HttpMethod.a: String
    get() = value

/** HttpMethod.Post */
val HttpMethod.Companion.b: HttpMethod
    get() = Post
