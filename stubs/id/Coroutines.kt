// Renamed kotlin.coroutines names (id.c_2 Continuation, id.h_2 CoroutineContext, ...): joined to the real types.
package id

typealias c_2<T> = kotlin.coroutines.Continuation<T>
typealias h_2 = kotlin.coroutines.CoroutineContext

/** CoroutineContext.get(key) under its renamed name. */
fun kotlin.coroutines.CoroutineContext.g0(key: kotlin.coroutines.CoroutineContext.Key<*>): kotlin.coroutines.CoroutineContext.Element? =
    get(key)
