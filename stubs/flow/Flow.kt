// Renamed kotlinx.coroutines.flow.Flow (flow.Flow): joined to the real interface.
package flow

typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>
