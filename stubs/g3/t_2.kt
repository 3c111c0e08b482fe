// Renamed androidx.compose.runtime.snapshots.SnapshotStateList (g3.t_2): joined to the real class.
package g3

typealias t_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
