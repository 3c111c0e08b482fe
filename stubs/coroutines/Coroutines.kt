// Renamed kotlin.coroutines / kotlinx.coroutines names (coroutines.Continuation, EmptyCoroutineContext, JobContext, Scope; Coroutines and Launcher = BuildersKt/DelayKt): joined to the real ones.
package coroutines

import kotlin.coroutines.Continuation as RealContinuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

typealias Continuation<T> = RealContinuation<T>
typealias EmptyCoroutineContext = kotlin.coroutines.EmptyCoroutineContext
typealias JobContext = CoroutineContext
typealias Scope = CoroutineScope

/** EmptyCoroutineContext.INSTANCE as Java names it. */
val kotlin.coroutines.EmptyCoroutineContext.INSTANCE: kotlin.coroutines.EmptyCoroutineContext
    get() = kotlin.coroutines.EmptyCoroutineContext

/** kotlinx.coroutines DelayKt. */
object Coroutines {
    /** delay(millis) from a suspend function. */
    @JvmName("delaySuspend")
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)

    /** delay(millis) with the caller's continuation. */
    @JvmStatic
    fun delay(millis: Long, completion: RealContinuation<*>): Any? = yg.d0_2.m(millis, completion)
}

/** kotlinx.coroutines BuildersKt. */
object Launcher {
    /** launch(scope, context, start, block); the mask marks the arguments left at their defaults. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any?, mask: Int): Job =
        yg.d0_2.A(scope, context, start, block, mask)
}
