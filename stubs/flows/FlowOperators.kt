// Renamed kotlinx.coroutines.flow.FlowKt (flows.FlowOperators): firstMatching is Flow.firstOrNull(predicate), handed on to the real operator.
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

object FlowOperators {
    @JvmStatic suspend fun firstMatching(flow: Flow<Any?>, predicate: suspend (Any?) -> Boolean): Any? =
        flow.firstOrNull(predicate)
}
