// Renamed kotlinx.coroutines.CoroutineScope (app.common.ColorSource): joined to the real interface, as tasks.ColorSource.
package app.common

typealias ColorSource = kotlinx.coroutines.CoroutineScope
