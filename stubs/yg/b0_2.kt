// Renamed kotlinx.coroutines.CoroutineScope: joined to the real interface.
package yg

typealias b0_2 = kotlinx.coroutines.CoroutineScope
