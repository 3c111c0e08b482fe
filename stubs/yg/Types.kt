// Renamed kotlinx.coroutines types (Job, CompletableJob, Deferred, CompletableDeferred, DisposableHandle, CoroutineDispatcher, CoroutineStart, TimeoutCancellationException; holders for Dispatchers.IO, Job.Key, GlobalScope): joined to the real ones, renamed members as extensions.
package yg

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers

typealias f1_2 = kotlinx.coroutines.Job
typealias r1_2 = kotlinx.coroutines.Job
typealias z1_2 = kotlinx.coroutines.CompletableJob
typealias g0_2 = kotlinx.coroutines.Deferred<Any?>
typealias r_2 = kotlinx.coroutines.CompletableDeferred<Any?>
typealias q_2 = kotlinx.coroutines.CompletableDeferred<Any?>
typealias p0_2 = kotlinx.coroutines.DisposableHandle
typealias x_2 = kotlinx.coroutines.CoroutineDispatcher
typealias c0_2 = kotlinx.coroutines.CoroutineStart

/** CompletableDeferred() under its renamed name. */
fun r_2(): CompletableDeferred<Any?> = CompletableDeferred()

/** Job.cancel(cause). */
fun kotlinx.coroutines.Job.i(cause: Throwable?) {
    cancel(cause as? CancellationException ?: CancellationException(cause?.message, cause))
}

/** Job.invokeOnCompletion(handler). */
@Suppress("UNCHECKED_CAST")
fun kotlinx.coroutines.Job.D(handler: Any?): kotlinx.coroutines.DisposableHandle =
    invokeOnCompletion(handler as (Throwable?) -> Unit)

/** CompletableDeferred.complete(value); a CompletableJob completes, exceptionally when given a [u_2] failure. */
@Suppress("UNCHECKED_CAST")
fun kotlinx.coroutines.Job.c0(value: Any?): Boolean = when {
    this is CompletableDeferred<*> -> (this as CompletableDeferred<Any?>).complete(value)
    value is Failure -> (this as CompletableJob).completeExceptionally(value.cause)
    else -> (this as CompletableJob).complete()
}

/** The failed completion value (CompletedExceptionally) handed to [c0]. */
class Failure(@JvmField val cause: Throwable, @JvmField val handled: Boolean)

/** CompletedExceptionally(cause, handled) under its renamed name. */
fun u_2(cause: Throwable, handled: Boolean): Failure = Failure(cause, handled)

/** CompletableDeferred.completeExceptionally(cause). */
@Suppress("UNCHECKED_CAST")
fun kotlinx.coroutines.Job.v0(cause: Throwable): Boolean = (this as CompletableDeferred<Any?>).completeExceptionally(cause)

/** CompletableJob.complete(). */
fun CompletableJob.n(): Boolean = complete()

/** Deferred.onAwait, the select clause its one caller registers. */
fun kotlinx.coroutines.Deferred<Any?>.w(): kotlinx.coroutines.selects.SelectClause1<Any?> = onAwait

/** DisposableHandle.dispose(). */
fun kotlinx.coroutines.DisposableHandle.b() = dispose()

/** Dispatchers, `a` = IO. */
object n0 {
    @JvmField
    val a: kotlinx.coroutines.CoroutineDispatcher = Dispatchers.IO
}

typealias b2_2 = kotlinx.coroutines.CompletableJob
typealias h1_2 = kotlinx.coroutines.CompletableJob
typealias e2_2 = kotlinx.coroutines.TimeoutCancellationException

/** CompletableJob.complete(). */
fun CompletableJob.v0(): Boolean = complete()

/** CoroutineScope.coroutineContext under its renamed name. */
fun kotlinx.coroutines.CoroutineScope.f(): kotlin.coroutines.CoroutineContext = coroutineContext

/** Job.Key (`W`). */
object y_2 {
    @JvmField
    val W: kotlin.coroutines.CoroutineContext.Key<kotlinx.coroutines.Job> = kotlinx.coroutines.Job
}

/** GlobalScope (`V`). */
object a1_2 {
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    @JvmField
    val V: kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.GlobalScope
}

/** Job.getCancellationException() under its renamed name. */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
fun kotlinx.coroutines.Job.U(): CancellationException = getCancellationException()

/** Deferred.await() (r): suspends until the deferred completes (SuspendTask2's close-all wait). */
suspend fun kotlinx.coroutines.Deferred<*>.r(): Any? = await()
