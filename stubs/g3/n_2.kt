// Renamed androidx.compose.runtime.snapshots.SnapshotKt (g3.n_2): the lock (c), the global snapshot (j, a private field read from the real class) with its modified set (h) and ScatterSet.isNotEmpty (h()), and a() = advanceGlobalSnapshot through the public Snapshot.sendApplyNotifications().
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package g3

import androidx.collection.MutableScatterSet
import androidx.collection.ScatterSet
import androidx.compose.runtime.snapshots.MutableSnapshot
import androidx.compose.runtime.snapshots.Snapshot

object n_2 {
    private val snapshotKt = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")
    private val globalSnapshotField = snapshotKt.getDeclaredField("globalSnapshot").apply { isAccessible = true }

    /** lock (the same object the runtime synchronizes on). */
    @JvmField
    val c: Any = snapshotKt.getMethod("getLock").invoke(null)!!

    /** globalSnapshot (a GlobalSnapshot, internal to the runtime). */
    @JvmStatic
    val j: MutableSnapshot get() = globalSnapshotField.get(null) as MutableSnapshot

    /** advanceGlobalSnapshot(): applies the global snapshot's pending changes and notifies the apply observers. */
    @JvmStatic
    fun a() {
        Snapshot.sendApplyNotifications()
    }
}

/** MutableSnapshot.modified: the state objects written in it, or null. */
val MutableSnapshot.h: MutableScatterSet<*>? get() = modified

/** ScatterSet.isNotEmpty(). */
fun ScatterSet<*>.h(): Boolean = isNotEmpty()
