// Renamed kotlinx.coroutines.CoroutineScope (app.coroutines.ColorSource): joined to the real interface.
package app.coroutines

typealias ColorSource = kotlinx.coroutines.CoroutineScope
