// Renamed androidx.concurrent.futures.CallbackToFutureAdapter (mlkit_vision_face_bundled.te_2): a is getFuture(resolver).
package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture

object te_2 {
    /** CallbackToFutureAdapter.getFuture(resolver). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(resolver: Any?): ListenableFuture<Any?> =
        CallbackToFutureAdapter.getFuture(resolver as CallbackToFutureAdapter.Resolver<Any?>)
}
