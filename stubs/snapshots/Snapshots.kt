// Renamed androidx.compose.runtime.snapshots.Snapshot statics (invented names snapshots.Snapshots, snapshots.Snapshot): hand on to the real Snapshot.
@file:OptIn(ExperimentalComposeApi::class)

package snapshots

import androidx.compose.runtime.ExperimentalComposeApi

/** Snapshot.Companion.current */
object Snapshots {
    @JvmStatic
    fun currentSnapshot(): androidx.compose.runtime.snapshots.Snapshot = androidx.compose.runtime.snapshots.Snapshot.current
}

/** Snapshot.restoreCurrent(previous), called on the snapshot made current by makeCurrent() */
object Snapshot {
    @JvmStatic
    fun restoreCurrent(previous: androidx.compose.runtime.snapshots.Snapshot?) =
        r2.RuntimeComposables.restoreCurrent(androidx.compose.runtime.snapshots.Snapshot.current, previous)
}
