// Renamed androidx.compose.runtime.snapshots.StateObject (g3.e0_2): joined to the real interface.
package g3

typealias e0_2 = androidx.compose.runtime.snapshots.StateObject
