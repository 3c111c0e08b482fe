// Renamed kotlinx.coroutines.flow.Flow (flow.Flow): joined to the real interface.
package flow

typealias Flow = kotlinx.coroutines.flow.Flow<Any?>
