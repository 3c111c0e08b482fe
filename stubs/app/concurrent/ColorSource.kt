// Renamed kotlinx.coroutines.CoroutineScope (app.concurrent.ColorSource): joined to the real interface.
package app.concurrent

typealias ColorSource = kotlinx.coroutines.CoroutineScope
