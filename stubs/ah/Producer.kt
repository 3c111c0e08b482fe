// Stand-in for kotlinx.coroutines.channels.ProducerCoroutine (internal to the library; ah.v_2) as the app's copy of channelFlow's produceImpl uses it: a ProducerScope over a given channel, started with x0 (AbstractCoroutine.start).
@file:Suppress("UNCHECKED_CAST")
package ah

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

class v_2(
    private val context: CoroutineContext,
    private val target: Channel<Any?>,
) : ProducerScope<Any?>, Channel<Any?> by target {
    override val coroutineContext: CoroutineContext get() = context

    override val channel: SendChannel<Any?> get() = this

    /** start(start, receiver, block): runs block on receiver in a new coroutine; the channel closes when it ends, with its failure if any. */
    fun x0(start: CoroutineStart, receiver: Any?, block: Any?) {
        val job = CoroutineScope(context).launch(start = start) {
            (block as suspend Any?.() -> Any?).invoke(receiver)
        }
        job.invokeOnCompletion { cause ->
            when (cause) {
                null -> target.close()
                is CancellationException -> target.cancel(cause)
                else -> target.close(cause)
            }
        }
    }
}
