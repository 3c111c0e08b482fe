// Renamed kotlinx.coroutines.internal.OnUndeliveredElementKt (channels.UndeliveredElements; internal to kotlinx.coroutines): callUndelivered hands on to the real callUndeliveredElement.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package channels

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.callUndeliveredElement

object UndeliveredElements {
    /** handler.callUndeliveredElement(element, context): runs the handler, reporting its failure to the context. */
    @JvmStatic
    fun callUndelivered(handler: ((Any?) -> Unit)?, element: Any?, context: CoroutineContext?) {
        if (handler == null || context == null) return
        handler.callUndeliveredElement(element, context)
    }
}
