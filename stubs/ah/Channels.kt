// Renamed kotlinx.coroutines.channels names (ah.m_2/i_2 Channel, x_2 ReceiveChannel, y_2 SendChannel, e_2 ChannelIterator, r_2/s_2 closed-channel exceptions, o_2/n_2/p_2 ChannelResult and its failed/closed forms): joined to the real ones, renamed members as extensions.
@file:Suppress("UNCHECKED_CAST")
package ah

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

typealias m_2 = kotlinx.coroutines.channels.Channel<Any?>
typealias i_2 = kotlinx.coroutines.channels.Channel<Any?>
typealias x_2 = kotlinx.coroutines.channels.ReceiveChannel<Any?>
typealias y_2 = kotlinx.coroutines.channels.SendChannel<Any?>
typealias e_2 = kotlinx.coroutines.channels.ChannelIterator<Any?>
typealias r_2 = kotlinx.coroutines.channels.ClosedReceiveChannelException
typealias s_2 = kotlinx.coroutines.channels.ClosedSendChannelException

/** The failed result of [e] / [j] (ChannelResult.Failed). */
open class o_2 internal constructor(@JvmField val cause: Throwable?)

/** SendChannel.trySend(element): Unit when sent, an [o_2] when not. */
fun SendChannel<Any?>.e(element: Any?): Any? {
    val result = trySend(element)
    return if (result.isSuccess) Unit else o_2(result.exceptionOrNull())
}

/** ReceiveChannel.tryReceive(): the element, or an [o_2] when none. */
fun ReceiveChannel<Any?>.j(): Any? {
    val result = tryReceive()
    return if (result.isSuccess) result.getOrNull() else o_2(result.exceptionOrNull())
}

/** ReceiveChannel.iterator() under its renamed constructor. */
fun e_2(channel: ReceiveChannel<Any?>): ChannelIterator<Any?> = channel.iterator()

/** ChannelIterator.hasNext() with the caller's continuation. */
fun ChannelIterator<Any?>.a(completion: Continuation<*>): Any? =
    (suspend { hasNext() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

/** ChannelIterator.next(). */
fun ChannelIterator<Any?>.b(): Any? = next()

/** ChannelResult.Closed(cause): the closed form of [o_2]. */
class n_2(cause: Throwable?) : o_2(cause)

/** ChannelResult(holder) boxed: closed with the cause of an [n_2], failed for another [o_2], else a success holding the value. */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
fun p_2(holder: Any?): kotlinx.coroutines.channels.ChannelResult<Any?> = when (holder) {
    is n_2 -> kotlinx.coroutines.channels.ChannelResult.closed(holder.cause)
    is o_2 -> kotlinx.coroutines.channels.ChannelResult.failure()
    else -> kotlinx.coroutines.channels.ChannelResult.success(holder)
}

/** SendChannel.send(element). */
suspend fun SendChannel<Any?>.d(element: Any?) = send(element)

/** ChannelIterator.hasNext() for Kotlin suspend callers (SuspendTask2's snapshot-apply loop). */
@JvmName("hasNextSuspending")
suspend fun ChannelIterator<Any?>.a(): Boolean = hasNext()
