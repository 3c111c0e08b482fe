// Renamed androidx.compose.runtime.snapshots.SnapshotStateMap (g3.w_2): joined to the real class (remove is its own member).
package g3

typealias w_2 = androidx.compose.runtime.snapshots.SnapshotStateMap<Any?, Any?>
