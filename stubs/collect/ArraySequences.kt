// Renamed kotlin.collections.ArraysKt holder: join is Array.joinToString with no separator (as kotlin-reflect's constructor signature uses it), the prefix, postfix and transform given; the mask marks the defaulted limit and truncated.
package collect

object ArraySequences {
    @JvmStatic
    fun <T> join(array: Array<out T>, prefix: CharSequence, postfix: CharSequence, transform: ((T) -> CharSequence)?, mask: Int): String =
        array.joinToString(separator = "", prefix = prefix, postfix = postfix, transform = transform)
}
