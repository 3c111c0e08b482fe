// Renamed kotlinx.coroutines and kotlin.collections names in app.coroutines (Coroutines = BuildersKt, Cancellations = ExceptionsKt, Dispatchers.DEFAULT = Dispatchers.Default, Continuation, CoroutineSingletons): joined to the real ones.
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

typealias Continuation<T> = kotlin.coroutines.Continuation<T>

object Coroutines {
    /** launch(scope, context, start, block); the mask marks the arguments left at their defaults. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any?, mask: Int): Job =
        yg.d0_2.A(scope, context, start, block, mask)
}

object Cancellations {
    /** CancellationException(message, cause). */
    @JvmStatic
    fun create(message: String?, cause: Throwable?): kotlinx.coroutines.CancellationException =
        kotlinx.coroutines.CancellationException(message, cause)
}

/** Dispatchers: `DEFAULT` = Dispatchers.Default (the DefaultScheduler). */
object Dispatchers {
    @JvmField
    val DEFAULT: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default
}

object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
