// Renamed kotlinx.coroutines.flow names (bh.r0_2 MutableStateFlow, bh.h0_2 StateFlowKt, bh.c0_2 ReadonlyStateFlow, bh.g_2 Flow, bh.h_2 FlowCollector, bh.j0_2 SharingCommand, bh.c_2 MutableSharedFlow, bh.j SafeFlow): joined to the real ones.
package bh

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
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

    /** emitAll(collector, channel, consume): sends every element of the channel to the collector, cancelling the channel afterwards when consume is set. */
    suspend fun i(collector: FlowCollector<Any?>, channel: ReceiveChannel<Any?>, consume: Boolean) {
        if (consume) {
            collector.emitAll(channel)
        } else {
            for (element in channel) collector.emit(element)
        }
    }
}

/** ReadonlyStateFlow(flow): the flow seen read-only. */
fun <T> c0_2(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()

typealias c_2 = kotlinx.coroutines.flow.MutableSharedFlow<Any?>

/** MutableSharedFlow.emit(value). */
suspend fun MutableSharedFlow<Any?>.b(value: Any?) = emit(value)

/** flow(block) (SafeFlow): the block runs with the collector as receiver on each collection. */
@Suppress("UNCHECKED_CAST")
fun j(block: Any?): Flow<Any?> = flow(block as suspend FlowCollector<Any?>.() -> Unit)

/** Flow.collect(collector). */
suspend fun Flow<Any?>.b(collector: FlowCollector<Any?>) = collect(collector)
