// Renamed kotlin.text.StringsKt (rg.j) and StringNumberConversionsKt (rg.q_2): each hands on to the real function.
package rg

object j {
    /** String.take(n). */
    @JvmStatic
    fun b0(n: Int, text: String): String = text.take(n)

    /** String.substringBeforeLast('.', missing): the name without its extension. */
    @JvmStatic
    fun a0(text: String, missing: String): String = text.substringBeforeLast(".", missing)

    /** String.substringAfterLast(delimiter, missing). */
    @JvmStatic
    fun V(delimiter: Char, text: String, missing: String): String = text.substringAfterLast(delimiter, missing)

    /** String.substringAfter(delimiter, missing). */
    @JvmStatic
    fun T(delimiter: Char, text: String, missing: String): String = text.substringAfter(delimiter, missing)

    /** CharSequence.isBlank(). */
    @JvmStatic
    fun D(text: CharSequence): Boolean = text.isBlank()

    /** CharSequence.trim(). */
    @JvmStatic
    fun c0(text: CharSequence): CharSequence = text.trim()

    /** String.padStart(length, '0'). */
    @JvmStatic
    fun I(length: Int, text: String): String = text.padStart(length, '0')

    /** CharSequence.split(delimiters). */
    @JvmStatic
    fun Q(text: CharSequence, delimiters: Array<String>): List<String> = text.split(*delimiters)
}

object q_2 {
    /** String.toIntOrNull(). */
    @JvmStatic
    fun q(text: String): Int? = text.toIntOrNull()
}
