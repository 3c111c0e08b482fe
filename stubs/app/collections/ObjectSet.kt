// Renamed androidx.collection names (ObjectSet = MutableScatterSet, the same class as app.collections.HashedSet; ObjectSets.EMPTY = emptyScatterSet()): joined to the real classes.
package app.collections

import androidx.collection.MutableScatterSet
import androidx.collection.ScatterSet
import androidx.collection.emptyScatterSet

typealias ObjectSet = MutableScatterSet<Any?>

/** ScatterSetKt's empty set */
object ObjectSets {
    @JvmField val EMPTY: ScatterSet<Any?> = emptyScatterSet()
}
