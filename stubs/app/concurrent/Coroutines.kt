// Renamed kotlinx.coroutines names in app.concurrent (Coroutines.withScope = coroutineScope; JobHandle = Job): joined to the real ones.
package app.concurrent

import kotlin.coroutines.Continuation

typealias JobHandle = kotlinx.coroutines.Job

object Coroutines {
    /** coroutineScope(block) with the caller's continuation. */
    @JvmStatic
    fun withScope(block: Any?, completion: Continuation<*>): Any? = yg.d0_2.l(block, completion)
}
