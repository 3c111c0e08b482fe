// Renamed kotlin.jvm.internal.Ref.ObjectRef (app.logging.LoggerHolder, value = element), the box holding a drag node's current event channel, and kotlinx.coroutines.channels.SendChannel (app.logging.EventSink, release = trySend): joined to the real types.
package app.logging

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.SendChannel

typealias LoggerHolder = Ref.ObjectRef<Any?>

/** element: the boxed value. */
val Ref.ObjectRef<Any?>.value: Any? get() = element

typealias EventSink = SendChannel<Any?>

/** trySend(event): the event is queued without suspending; a closed or full channel drops it. */
fun SendChannel<Any?>.release(event: Any?) {
    trySend(event)
}
