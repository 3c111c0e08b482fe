// Renamed Ktor URL codecs (io.ktor.http.CodecsKt as the app's copy of UrlDecodedParametersBuilder calls them): each hands on to the real function.
package http

import io.ktor.http.decodeURLQueryComponent
import io.ktor.http.encodeURLParameter

object UrlCodec {
    /** encodeURLParameter(text, spaceToPlus): names with false, values with true (encodeURLParameterValue). */
    @JvmStatic
    fun encodeComponent(text: String, spaceToPlus: Boolean): String = text.encodeURLParameter(spaceToPlus)

    /**
     * decodeURLQueryComponent with R8's default mask: a set bit 0 or 1 leaves start or end at its default, a clear bit 2
     * decodes '+' as a space (the values' form), and the charset stays UTF-8.
     */
    @JvmStatic
    fun decodeComponent(start: Int, end: Int, mask: Int, text: String): String = text.decodeURLQueryComponent(
        if (mask and 1 != 0) 0 else start,
        if (mask and 2 != 0) text.length else end,
        mask and 4 == 0,
    )
}
