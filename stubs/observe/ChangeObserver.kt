// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateObserver's private state (invented names observe.ChangeObserver and app.snapshots.ChangeObserver; its ObservedScopeMap as observe.ObservedMap): the merged lambdas that read it (its apply observer and sendNotifications) are the runtime's own, so it has just the members they use.
package observe

import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import java.util.concurrent.atomic.AtomicReference

/** One onChanged callback's scopes: the state objects each scope read, and the scopes changed since the last notification. */
class ObservedMap(@JvmField val onChanged: (Any?) -> Unit) {
    /** state object -> the scopes that read it */
    @JvmField
    val observed: MutableScatterMap<Any?, MutableScatterSet<Any?>> = MutableScatterMap()

    /** scopes to notify */
    @JvmField
    val changed: MutableScatterSet<Any?> = MutableScatterSet()
}

/**
 * The observer's lock (observedScopeMaps), sendingNotifications, its scope maps, the pending
 * applied changes (a set, or a list of sets) and onChangedExecutor (scheduler).
 */
class ChangeObserver(@JvmField val scheduler: (() -> Any?) -> Unit) {
    @JvmField
    val maps: MutableVector<ObservedMap> = mutableVectorOf()

    @JvmField
    val lock: Any = maps

    @JvmField
    var sending: Boolean = false

    @JvmField
    val pendingChanges: AtomicReference<Any?> = AtomicReference(null)

    /** drainChanges(): moves the pending changes into each map's changed scopes; true when any scope changed. */
    fun hasPendingWork(): Boolean {
        var found = false
        while (true) {
            val pending = pendingChanges.getAndSet(null) ?: return found
            val sets: List<Set<*>> = if (pending is List<*>) pending.filterIsInstance<Set<*>>() else listOf(pending as Set<*>)
            synchronized(lock) {
                maps.forEach { map ->
                    for (set in sets) {
                        for (value in set) {
                            map.observed[value]?.forEach { scope ->
                                map.changed.add(scope)
                                found = true
                            }
                        }
                    }
                }
            }
        }
    }

    /** drainChanges() under the name sendNotifications calls it */
    fun hasPendingChanges(): Boolean = hasPendingWork()
}
