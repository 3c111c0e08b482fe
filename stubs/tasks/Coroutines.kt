// Renamed kotlinx.coroutines BuildersKt/DelayKt (tasks.Coroutines: launch, delay): each hands on to the real function.
package tasks

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

object Coroutines {
    /** launch(scope, context, start, block); the mask marks the arguments left at their defaults. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any?, mask: Int): Job =
        yg.d0_2.A(scope, context, start, block, mask)

    /** delay(millis) with the caller's continuation. */
    @JvmStatic
    fun delay(millis: Long, completion: Continuation<*>): Any? = yg.d0_2.m(millis, completion)
}
