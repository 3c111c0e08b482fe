// Renamed Ktor Url and URLProtocol members (io.ktor.http), as the copy of Url's encodedPath initializer that R8 merged into the app's DispatchTask reads them: joined to the real class.
package mc

import io.ktor.http.URLProtocol
import io.ktor.http.Url

/** io.ktor.http.Url */
typealias i0_2 = Url

/** urlString (private; toString() gives it) */
val Url.a0: String get() = toString()

/** protocol */
val Url.c0: URLProtocol get() = protocol

/** URLProtocol.name */
val URLProtocol.V: String get() = name
