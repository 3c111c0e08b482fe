// Renamed kotlinx.coroutines channel cancel and close (ah: i(cause) is ReceiveChannel.cancel, l(cause, cancel) BufferedChannel's closeOrCancel, as the app's copies of the snapshot apply loop and the websocket outgoing processor end their channels): hand on to the real cancel and close.
package ah

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import java.util.concurrent.CancellationException

/** cancel(cause) */
fun ReceiveChannel<Any?>.i(cause: CancellationException?) = cancel(cause)

/** cancel(cause) when [cancel] is set, else close(cause). */
fun Channel<Any?>.l(cause: Throwable?, cancel: Boolean): Boolean =
    if (cancel) {
        cancel(cause as? CancellationException ?: CancellationException(cause?.message).apply { initCause(cause) })
        true
    } else {
        close(cause)
    }
