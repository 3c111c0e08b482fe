// Renamed kotlin.text.StringsKt (text.StringReplacer): replace(value, oldChar, newChar) hands on to the real String.replace.
package text

object StringReplacer {
    @JvmStatic fun replace(value: String, oldChar: Char, newChar: Char): String = value.replace(oldChar, newChar)
}
