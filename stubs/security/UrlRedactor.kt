// Stand-in for supabase-kt's StringMasking.maskUrl (newer than the served supabase-kt 3.2.4, which lacks it): the URL for an error message with its query values masked.
package security

import io.ktor.http.URLBuilder
import io.ktor.http.Url

object UrlRedactor {
    /** Each query parameter value keeps its first two characters and its length, e.g. apikey=ey...(212). */
    @JvmStatic
    fun redact(url: String): String {
        val parsed = Url(url)
        val builder = URLBuilder(parsed)
        builder.parameters.clear()
        for ((name, values) in parsed.parameters.entries()) {
            builder.parameters.appendAll(name, values.map(::mask))
        }
        return builder.buildString()
    }

    private fun mask(value: String): String =
        if (value.length <= 2) value else value.take(2) + "...(" + value.length + ")"
}
