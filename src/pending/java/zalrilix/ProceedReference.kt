package zalrilix

import client.HttpClient
import extensions.ClientPlugin
import pipeline.PipelineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.AdaptedFunctionReference
import extensions.apply

// Bound method references; opcode 0 adapts the pipeline's proceed to a Unit-returning suspend call.
internal class ProceedReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val opcode: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (opcode) {
            0 -> {
                // Starts proceed directly on the caller's continuation; a suspended marker is
                // returned unchanged so the caller suspends.
                val result = (receiver as PipelineContext<*, *>)::proceed
                    .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
                // Any completed result is replaced with Unit to match the Unit-returning adapted
                // signature.
                if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            else -> {
                (receiver as ClientPlugin<*>).apply(p1 as HttpClient)
                Unit
            }
        }
    }
}
