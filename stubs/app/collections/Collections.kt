// Renamed kotlin.collections names (app.collections.CollectionsKt; Dispatchers.DEFAULT = the empty map): each hands on to the real one.
package app.collections

object CollectionsKt {
    /** List.firstOrNull(). */
    @JvmStatic fun firstOrNull(items: List<Any?>): Any? = items.firstOrNull()
}

/** MapsKt's empty map under the name R8 left (`DEFAULT`). */
object Dispatchers {
    @JvmField
    val DEFAULT: Map<Any?, Any?> = emptyMap()
}
