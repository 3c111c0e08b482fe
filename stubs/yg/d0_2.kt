// Renamed kotlinx.coroutines top-level functions (BuildersKt, CoroutineScopeKt, DelayKt, JobKt ... merged by R8): each hands on to the real one.
@file:Suppress("UNCHECKED_CAST")
package yg

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

private fun <T> scoped(block: Any?): suspend CoroutineScope.() -> T = block as suspend CoroutineScope.() -> T

/** Runs a suspend call with an explicit continuation, as the lowered state machines do. */
private fun resume(completion: Continuation<*>, call: suspend () -> Any?): Any? =
    call.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

object d0_2 {
    /** launch(scope, context, start, block); the mask marks the arguments left at their defaults. */
    @JvmStatic
    fun A(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any?, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, scoped<Unit>(block))

    /** async(scope, context, block); the mask marks the arguments left at their defaults. */
    @JvmStatic
    fun f(scope: CoroutineScope, context: CoroutineContext?, block: Any?, mask: Int): Deferred<Any?> =
        scope.async(context ?: EmptyCoroutineContext, CoroutineStart.DEFAULT, scoped<Any?>(block))

    /** withContext(context, block) from a suspend function. */
    @JvmName("KSuspend")
    suspend fun K(context: CoroutineContext, block: Any?): Any? = withContext(context, scoped<Any?>(block))

    /** withContext(context, block) with the caller's continuation. */
    @JvmStatic
    fun K(context: CoroutineContext, block: Any?, completion: Continuation<*>): Any? =
        resume(completion) { withContext(context, scoped<Any?>(block)) }

    /** runBlocking(block). */
    @JvmStatic
    fun L(block: Any?): Any? = runBlocking(block = scoped<Any?>(block))

    /** coroutineScope(block) with the caller's continuation. */
    @JvmStatic
    fun l(block: Any?, completion: Continuation<*>): Any? = resume(completion) { coroutineScope(scoped<Any?>(block)) }

    /** delay(millis) with the caller's continuation. */
    @JvmStatic
    fun m(millis: Long, completion: Continuation<*>): Any? = resume(completion) { delay(millis) }

    /** CoroutineScope.isActive. */
    @JvmStatic
    fun x(scope: CoroutineScope): Boolean = scope.isActive

    /** CoroutineContext.job. */
    @JvmStatic
    fun s(context: CoroutineContext): Job = context.job

    /** CancellationException(message, cause). */
    @JvmStatic
    fun a(message: String?, cause: Throwable?): CancellationException = CancellationException(message, cause)

    /** A CompletableDeferred already completed with value. */
    @JvmStatic
    fun b(value: Any?): CompletableDeferred<Any?> = CompletableDeferred(value)

    /** Job.cancel(cause). */
    @JvmStatic
    fun j(job: Job, cause: Throwable?) {
        job.cancel(cause as? CancellationException ?: CancellationException(cause?.message, cause))
    }

    /** CoroutineScope.cancel(cause): R8 merged it here beside Job.cancel. */
    @JvmStatic
    fun j(scope: CoroutineScope, cause: CancellationException?) {
        scope.cancel(cause)
    }

    /** CoroutineScope.newCoroutineContext(context). */
    @JvmStatic
    fun B(scope: CoroutineScope, context: CoroutineContext): CoroutineContext = scope.newCoroutineContext(context)

    /** CoroutineScope(context). */
    @JvmStatic
    fun c(context: CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

    /** SupervisorJob(). */
    @JvmStatic
    fun e(): Job = SupervisorJob()
}
