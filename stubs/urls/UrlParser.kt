// Renamed io.ktor.http URLUtilsKt (urls.UrlParser): Url(urlString), and the Url's text as toDisplayString.
package urls

import io.ktor.http.Url

object UrlParser {
    /** Url(urlString). */
    @JvmStatic fun parse(urlString: String): Url = Url(urlString)
}

/** The Url as text (Url.toString). */
fun Url.toDisplayString(): String = toString()
