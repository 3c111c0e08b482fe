// Renamed kotlinx.coroutines.channels ChannelsKt.cancelConsumed (p0_2.a): cancels the channel once its consumer is done.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ReceiveChannel

object p0_2 {
    /** ReceiveChannel.cancelConsumed(cause). */
    @JvmStatic
    fun a(channel: ReceiveChannel<*>, cause: Throwable?) {
        channel.cancel(cause?.let { it as? CancellationException ?: CancellationException("Channel was consumed, consumer had failed", it) })
    }
}
