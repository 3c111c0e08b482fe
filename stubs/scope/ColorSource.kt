// Renamed kotlinx.coroutines.CoroutineScope (scope.ColorSource): joined to the real interface.
package scope

typealias ColorSource = kotlinx.coroutines.CoroutineScope
