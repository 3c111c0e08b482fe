// Renamed io.ktor.utils.io.ByteWriteChannel (io.ktor.utils.io.e0_2): joined to the real interface; f(continuation) is flushAndClose run with that continuation, as the bound reference in ByteWriteChannel.close(null) does.
package io.ktor.utils.io

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias e0_2 = ByteWriteChannel

/** flushAndClose(), called with an explicit continuation: its result or COROUTINE_SUSPENDED. */
fun ByteWriteChannel.f(continuation: Continuation<Any?>): Any? =
    (ByteWriteChannel::flushAndClose).startCoroutineUninterceptedOrReturn(this, continuation)
