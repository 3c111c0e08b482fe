// Renamed kotlin.collections names (app.collections: CollectionsKt, MapUtils, CollectionDefaults; Dispatchers.DEFAULT = the empty map): each hands on to the real one.
package app.collections

object CollectionsKt {
    /** List.firstOrNull(). */
    @JvmStatic fun firstOrNull(items: List<Any?>): Any? = items.firstOrNull()
}

/** MapsKt's empty map under the name R8 left (`DEFAULT`). */
object Dispatchers {
    @JvmField
    val DEFAULT: Map<androidx.compose.ui.layout.AlignmentLine, Int> = emptyMap()
}

/** The empty list under the names R8 left. */
object CollectionDefaults {
    @JvmField val EMPTY: List<Any?> = emptyList()
    @JvmField val EMPTY_LIST: List<Any?> = emptyList()
    @JvmField val DEFAULT: List<Any?> = emptyList()
}

object MapUtils {
    /** Map.toMap(): a read-only copy. */
    @JvmStatic fun toMap(map: Map<Any?, Any?>): Map<Any?, Any?> = map.toMap()
}
