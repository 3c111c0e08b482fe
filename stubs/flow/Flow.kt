// Renamed kotlinx.coroutines.flow.Flow (flow.Flow): joined to the real interface.
package flow

typealias Flow = kotlinx.coroutines.flow.Flow<Any?>

/** Flow.collect(collector, continuation): the suspend member's JVM form, as lowered state machines call it. */
@Suppress("UNCHECKED_CAST")
fun kotlinx.coroutines.flow.Flow<Any?>.collect(collector: kotlinx.coroutines.flow.FlowCollector<*>, continuation: kotlin.coroutines.Continuation<*>): Any? {
    val call: suspend () -> kotlin.Unit = { collect(collector as kotlinx.coroutines.flow.FlowCollector<Any?>) }
    return (call as (kotlin.coroutines.Continuation<Any?>) -> Any?).invoke(continuation as kotlin.coroutines.Continuation<Any?>)
}
