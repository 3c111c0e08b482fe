// Renamed kotlinx.coroutines.channels internals (ah.k_2 BufferedChannelKt: l = CHANNEL_CLOSED; W = BufferedChannel.onUndeliveredElement; r = onReceive): joined to the real ones.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
package ah

import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.selects.SelectClause1

object k_2 {
    /** The CHANNEL_CLOSED symbol. */
    @JvmField
    val l: kotlinx.coroutines.internal.Symbol = kotlinx.coroutines.channels.CHANNEL_CLOSED
}

/** BufferedChannel.onUndeliveredElement: the handler the channel was made with, or null. */
val kotlinx.coroutines.channels.Channel<Any?>.W: ((Any?) -> Unit)?
    get() = (this as? BufferedChannel<Any?>)?.onUndeliveredElement

/** ReceiveChannel.onReceive. */
fun ReceiveChannel<Any?>.r(): SelectClause1<Any?> = onReceive
