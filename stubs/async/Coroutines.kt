// Renamed kotlinx.coroutines names (async.CoroutineScope; async.CancellableContinuationImpl; async.Coroutines = BuildersKt/CoroutineScopeKt: withContext, coroutineScope): joined to the real ones.
package async

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope

object Coroutines {
    /** withContext(context, block) with the caller's continuation. */
    @JvmStatic
    fun withContext(context: CoroutineContext, block: Any?, completion: Continuation<*>): Any? =
        yg.d0_2.K(context, block, completion)

    /** coroutineScope(block) with the caller's continuation. */
    @JvmStatic
    fun runScoped(block: Any?, completion: Continuation<*>): Any? = yg.d0_2.l(block, completion)
}

/** kotlinx.coroutines' CancellableContinuationImpl, seen through the public interface it implements. */
typealias CancellableContinuationImpl = kotlinx.coroutines.CancellableContinuation<Any?>
