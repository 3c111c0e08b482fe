// Renamed kotlin.text.StringsKt (strings.StringTrimmer): trim and isBlank hand on to the real CharSequence functions.
package strings

object StringTrimmer {
    @JvmStatic fun trim(value: CharSequence): CharSequence = value.trim()

    @JvmStatic fun isBlank(value: CharSequence): Boolean = value.isBlank()
}
