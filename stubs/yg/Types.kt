// Renamed kotlinx.coroutines types (Job, Deferred, CompletableDeferred, DisposableHandle, CoroutineDispatcher, Dispatchers): joined to the real ones, renamed members as extensions.
package yg

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi

typealias f1_2 = kotlinx.coroutines.Job
typealias r1_2 = kotlinx.coroutines.Job
typealias z1_2 = kotlinx.coroutines.CompletableJob
typealias g0_2 = kotlinx.coroutines.Deferred<Any?>
typealias r_2 = kotlinx.coroutines.CompletableDeferred<Any?>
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

/** CompletableDeferred.complete(value). */
@Suppress("UNCHECKED_CAST")
fun kotlinx.coroutines.Job.c0(value: Any?): Boolean = (this as CompletableDeferred<Any?>).complete(value)

/** CompletableDeferred.completeExceptionally(cause). */
@Suppress("UNCHECKED_CAST")
fun kotlinx.coroutines.Job.v0(cause: Throwable): Boolean = (this as CompletableDeferred<Any?>).completeExceptionally(cause)

/** CompletableJob.complete(). */
fun CompletableJob.n(): Boolean = complete()

/** Deferred.getCompleted(). */
@OptIn(ExperimentalCoroutinesApi::class)
fun kotlinx.coroutines.Deferred<Any?>.w(): Any? = getCompleted()

/** DisposableHandle.dispose(). */
fun kotlinx.coroutines.DisposableHandle.b() = dispose()

/** Dispatchers, `a` = IO. */
object n0 {
    @JvmField
    val a: kotlinx.coroutines.CoroutineDispatcher = Dispatchers.IO
}
