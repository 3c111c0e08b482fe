// Renamed kotlin.text.StringsKt (StringsJVM) holder: textEquals = String.equals(other, ignoreCase), startsWith = String.startsWith(prefix, ignoreCase).
package text

object StringSearch {
    @JvmStatic
    fun textEquals(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)

    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
