package app.util2

/** Caps typed and received text at a number of characters. */
object TextLimits {
    fun truncate(max: Int, text: String): String = text.take(max)

    fun limit(max: Int, text: String): String = text.take(max)
}

typealias TextTools = TextLimits
