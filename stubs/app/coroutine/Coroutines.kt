// Renamed kotlin.coroutines names (app.coroutine.Continuation; CoroutineSingletons as a holder of COROUTINE_SUSPENDED): joined to the real ones.
package app.coroutine

typealias Continuation<T> = kotlin.coroutines.Continuation<T>

object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
