// Renamed kotlin.coroutines names (id.c_2 Continuation, h_2 CoroutineContext, e_2 ContinuationInterceptor, f_2 Element, d_2/i_2 holders, b_2 CombinedContext): joined to the real types, renamed members as extensions.
package id

typealias c_2<T> = kotlin.coroutines.Continuation<T>
typealias h_2 = kotlin.coroutines.CoroutineContext

/** CoroutineContext.get(key) under its renamed name. */
fun kotlin.coroutines.CoroutineContext.g0(key: kotlin.coroutines.CoroutineContext.Key<*>): kotlin.coroutines.CoroutineContext.Element? =
    get(key)

typealias e_2 = kotlin.coroutines.ContinuationInterceptor
typealias f_2 = kotlin.coroutines.CoroutineContext.Element

/** ContinuationInterceptor.Key (`V`). */
object d_2 {
    @JvmField
    val V: kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.ContinuationInterceptor> = kotlin.coroutines.ContinuationInterceptor
}

/** EmptyCoroutineContext (`V`). */
object i_2 {
    @JvmField
    val V: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
}

/** CombinedContext(left, element): the context holding both. */
fun b_2(left: kotlin.coroutines.CoroutineContext, element: kotlin.coroutines.CoroutineContext): kotlin.coroutines.CoroutineContext =
    left + element

/** CoroutineContext.minusKey(key) under its renamed name. */
fun kotlin.coroutines.CoroutineContext.O(key: kotlin.coroutines.CoroutineContext.Key<*>): kotlin.coroutines.CoroutineContext =
    minusKey(key)
