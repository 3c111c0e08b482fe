// Renamed androidx.concurrent.futures.ListenableFutureKt (mlkit_vision_face_bundled.ue_2): a is the suspending await(future) called with its continuation.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.concurrent.futures.await
import com.google.common.util.concurrent.ListenableFuture
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object ue_2 {
    /** ListenableFuture.await() given the caller's continuation: the value, or COROUTINE_SUSPENDED. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(future: Any?, continuation: Continuation<*>): Any? {
        val await: suspend () -> Any? = { (future as ListenableFuture<Any?>).await() }
        return await.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
