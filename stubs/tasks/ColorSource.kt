// Renamed kotlinx.coroutines.CoroutineScope (tasks.ColorSource): joined to the real interface.
package tasks

typealias ColorSource = kotlinx.coroutines.CoroutineScope
