// Renamed kotlinx.coroutines.sync names (hh.a_2 Mutex, MutexImpl hh.c_2, Semaphore hh.h_2, the lock waiter hh.b_2): joined to the real interfaces, renamed members as extensions.
package hh

typealias a_2 = kotlinx.coroutines.sync.Mutex
typealias c_2 = kotlinx.coroutines.sync.Mutex

/** Mutex.unlock(owner). */
fun kotlinx.coroutines.sync.Mutex.g(owner: Any?) = unlock(owner)

typealias h_2 = kotlinx.coroutines.sync.Semaphore

/** Semaphore.release(). */
fun kotlinx.coroutines.sync.Semaphore.c() = release()

/** The owner-carrying waiter MutexImpl hands to its lock callbacks: the CancellableContinuation it implements. */
typealias b_2 = kotlinx.coroutines.CancellableContinuation<Unit>

/** Mutex.lock(null) called with the caller's continuation, as a lowered state machine calls it: COROUTINE_SUSPENDED or Unit. */
fun kotlinx.coroutines.sync.Mutex.e(continuation: kotlin.coroutines.Continuation<*>): Any? {
    val mutex = this
    val lockBlock: suspend () -> Unit = { mutex.lock(null) }
    @Suppress("UNCHECKED_CAST")
    return (lockBlock as Function1<kotlin.coroutines.Continuation<Unit>, Any?>).invoke(continuation as kotlin.coroutines.Continuation<Unit>)
}
