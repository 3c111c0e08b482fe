// Renamed kotlinx.coroutines.flow names (bh.r0_2 MutableStateFlow, bh.h0_2 StateFlowKt, bh.c0_2 ReadonlyStateFlow, bh.g_2 Flow, bh.h_2 FlowCollector, bh.j0_2 SharingCommand): joined to the real ones.
package bh

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

typealias r0_2 = kotlinx.coroutines.flow.MutableStateFlow<Any?>
typealias g_2 = kotlinx.coroutines.flow.Flow<Any?>
typealias h_2 = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias j0_2 = kotlinx.coroutines.flow.SharingCommand

/** MutableStateFlow.compareAndSet(expect, update). */
fun MutableStateFlow<Any?>.k(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update)

/** kotlinx.coroutines.flow.StateFlowKt. */
object h0_2 {
    /** MutableStateFlow(value). */
    @JvmStatic
    fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}

/** ReadonlyStateFlow(flow): the flow seen read-only. */
fun <T> c0_2(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()
