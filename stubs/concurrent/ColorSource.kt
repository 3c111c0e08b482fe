// Renamed kotlinx.coroutines.CoroutineScope (concurrent.ColorSource): joined to the real interface.
package concurrent

typealias ColorSource = kotlinx.coroutines.CoroutineScope
