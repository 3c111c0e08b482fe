// Renamed kotlin.collections functions and empty collections (collections.*): each hands on to the real one.
@file:Suppress("UNCHECKED_CAST")
package collections

object ArraySequences {
    /** setOf(elements). */
    @JvmStatic fun <T> setOf(elements: Array<out T>): Set<T> = kotlin.collections.setOf(*elements)

    /** Array.joinToString("", prefix, postfix, transform); the mask marks the arguments left at their defaults. */
    @JvmStatic fun join(elements: Array<out Any?>, prefix: String, postfix: String, transform: Any?, mask: Int): String =
        elements.joinToString("", prefix, postfix, transform = transform as ((Any?) -> CharSequence)?)
}

object CollectionsKt {
    /** List.firstOrNull(). */
    @JvmStatic fun firstOrNull(items: List<Any?>): Any? = items.firstOrNull()
}

/** The empty list under the names R8 left. */
object CollectionDefaults {
    @JvmField val EMPTY: List<Any?> = emptyList()
    @JvmField val EMPTY_LIST: List<Any?> = emptyList()
    @JvmField val DEFAULT: List<Any?> = emptyList()
}

object EmptyCollections {
    /** emptyList(); typed List<Nothing>, which Java reads as a raw List that fits any list type. */
    @JvmField val LIST: List<Nothing> = emptyList()
}

object NoItems {
    @JvmField val instance: List<Any?> = emptyList()
}

object ListOps {
    /** Collection.plus(Iterable). */
    @JvmStatic fun concat(items: Collection<Any?>, other: Iterable<Any?>): List<Any?> = items + other

    /** List.lastOrNull(). */
    @JvmStatic fun elementOrNull(items: List<Any?>): Any? = items.lastOrNull()

    /** List.first(). */
    @JvmStatic fun element(items: List<Any?>): Any? = items.first()

    /** Iterable.drop(n). */
    @JvmStatic fun skip(items: Iterable<Any?>, n: Int): List<Any?> = items.drop(n)
}
