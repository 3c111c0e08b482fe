// Stand-ins for transport-runtime's TransportRuntime (r_2) and TransportImpl (q_2) as the app's copy of its DI code builds them (their constructors are package-private in the library, and no logging backend is reached here): the transport hands each event to the runtime, which keeps it with its context.
package d8

import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Event
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.Transport
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.TransportContext

class r_2(
    @JvmField val eventClock: Any?,
    @JvmField val uptimeClock: Any?,
    @JvmField val backendRegistry: Any?,
    @JvmField val eventStore: Any?,
    @JvmField val scheduler: Any?,
) {
    /** Events sent so far, each with the context (backend and priority) it was sent to. */
    @JvmField
    val sent: MutableList<Pair<TransportContext, Event<*>>> = ArrayList()

    @Synchronized
    fun send(context: TransportContext, event: Event<*>) {
        sent.add(context.withPriority(event.priority) to event)
    }
}

class q_2(
    @JvmField val transportContext: TransportContext,
    @JvmField val name: String,
    @JvmField val encoding: Encoding,
    @JvmField val transformer: Transformer<*, *>,
    @JvmField val runtime: r_2,
) : Transport<Any?> {
    override fun send(event: Event<Any?>) {
        schedule(event) { }
    }

    override fun schedule(event: Event<Any?>, callback: TransportScheduleCallback) {
        runtime.send(transportContext, event)
        callback.onSchedule(null)
    }
}
