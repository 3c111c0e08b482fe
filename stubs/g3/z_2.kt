// Renamed androidx.compose.runtime.snapshots.SnapshotStateObserver (g3.z_2): joined to the real class; g (observedScopeMapsLock) and i (currentMap, its private ObservedScopeMap, seen through ObservedScopeMapView) read its private fields, which no public API gives.
package g3

import androidx.collection.MutableObjectIntMap
import androidx.collection.MutableScatterMap
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import java.lang.reflect.Field
import java.lang.reflect.Method

typealias z_2 = SnapshotStateObserver

private object SnapshotStateObserverFields {
    private val observer: Class<*> = SnapshotStateObserver::class.java
    val scopeMap: Class<*> = Class.forName("androidx.compose.runtime.snapshots.SnapshotStateObserver\$ObservedScopeMap")

    fun field(owner: Class<*>, name: String): Field = owner.getDeclaredField(name).apply { isAccessible = true }

    val lock: Field = field(observer, "observedScopeMapsLock")
    val currentMap: Field = field(observer, "currentMap")
    val currentScope: Field = field(scopeMap, "currentScope")
    val currentScopeReads: Field = field(scopeMap, "currentScopeReads")
    val currentToken: Field = field(scopeMap, "currentToken")
    val scopeToValues: Field = field(scopeMap, "scopeToValues")
    val recordRead: Method = scopeMap.getDeclaredMethod(
        "recordRead",
        Any::class.java,
        Int::class.javaPrimitiveType,
        Any::class.java,
        MutableObjectIntMap::class.java,
    ).apply { isAccessible = true }
}

/** observedScopeMapsLock: the lock the observer's read observer records reads under. */
val SnapshotStateObserver.g: Any
    get() = SnapshotStateObserverFields.lock.get(this)!!

/** currentMap: the scope map of the observeReads call running now, or null. */
val SnapshotStateObserver.i: ObservedScopeMapView?
    get() = SnapshotStateObserverFields.currentMap.get(this)?.let { ObservedScopeMapView(it) }

/**
 * The members of SnapshotStateObserver's private ObservedScopeMap that its read observer uses: the scope
 * observed now (b), its recorded reads (c), the read token (d), scope -> reads (f), and recordRead(value,
 * token, scope, reads) (b(...)). Reads and writes go to the real map.
 */
class ObservedScopeMapView(private val map: Any) {
    /** currentScope */
    val b: Any? get() = SnapshotStateObserverFields.currentScope.get(map)

    /** currentScopeReads */
    @Suppress("UNCHECKED_CAST")
    var c: MutableObjectIntMap<Any?>?
        get() = SnapshotStateObserverFields.currentScopeReads.get(map) as MutableObjectIntMap<Any?>?
        set(value) = SnapshotStateObserverFields.currentScopeReads.set(map, value)

    /** currentToken */
    val d: Int get() = SnapshotStateObserverFields.currentToken.getInt(map)

    /** scopeToValues */
    @Suppress("UNCHECKED_CAST")
    val f: MutableScatterMap<Any?, Any?>
        get() = SnapshotStateObserverFields.scopeToValues.get(map) as MutableScatterMap<Any?, Any?>

    /** recordRead(value, currentToken, currentScope, recordedValues) */
    fun b(value: Any?, token: Int, scope: Any?, reads: MutableObjectIntMap<Any?>) {
        SnapshotStateObserverFields.recordRead.invoke(map, value, token, scope, reads)
    }
}
