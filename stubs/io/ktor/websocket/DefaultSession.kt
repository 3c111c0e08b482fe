// Renamed Ktor websocket internals (io.ktor.websocket.j DefaultWebSocketSessionImpl, d_2 CloseReason, c_2 CloseReason.Codes), as the app's copy of the session's outgoing processor (SuspendTask2) reads them: joined to the real classes; the session's private raw session (V), outgoing queue (a0_3) and filtered channel (X), its outgoing loop (j.b) and close sequence (d) are reached on the real object through reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")

package io.ktor.websocket

import kotlinx.coroutines.channels.Channel
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

typealias j = DefaultWebSocketSessionImpl

typealias d_2 = CloseReason

typealias c_2 = CloseReason.Codes

private fun DefaultWebSocketSessionImpl.field(name: String): Any? =
    DefaultWebSocketSessionImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

private suspend fun DefaultWebSocketSessionImpl.callSuspend(name: String, vararg args: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val method = DefaultWebSocketSessionImpl::class.java.declaredMethods
            .first { it.name == name && it.parameterTypes.size == args.size + 1 }
        method.isAccessible = true
        try {
            method.invoke(this, *args, continuation)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }

/** raw: the session frames are written to. */
val DefaultWebSocketSessionImpl.V: WebSocketSession
    get() = field("raw") as WebSocketSession

/** outgoingToBeProcessed: the frames queued for sending. */
val DefaultWebSocketSessionImpl.a0_3: Channel<Any?>
    get() = field("outgoingToBeProcessed") as Channel<Any?>

/** filtered: the incoming frames handed to the user. */
val DefaultWebSocketSessionImpl.X: Channel<Any?>
    get() = field("filtered") as Channel<Any?>

/** outgoingProcessorLoop(): sends the queued frames until the queue ends. */
suspend fun DefaultWebSocketSessionImpl.Companion.b(session: DefaultWebSocketSessionImpl): Any? =
    session.callSuspend("outgoingProcessorLoop")

/** sendCloseSequence(reason, exception) */
suspend fun DefaultWebSocketSessionImpl.d(reason: CloseReason, exception: Throwable?): Any? =
    callSuspend("sendCloseSequence", reason, exception)
