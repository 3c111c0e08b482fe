// Renamed kotlin.text.StringsKt (text.StringTrimmer): trimEnd(value, chars) hands on to the real String.trimEnd(vararg chars).
package text

object StringTrimmer {
    @JvmStatic fun trimEnd(value: String, chars: String): String = value.trimEnd(*chars.toCharArray())
}
