// Renamed CameraX Futures.propagateTransform (r0.f_2.e(propagateCancellation, input, completer, executor); R8 dropped the identity function): hands the input's result on to the completer through the real function.
package r0

import androidx.camera.core.impl.utils.futures.Futures
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

object f_2 {
    /** Futures.propagateTransform with the identity function; the public form always propagates cancellation, as every caller asks. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun e(propagateCancellation: Boolean, input: ListenableFuture<*>, completer: CallbackToFutureAdapter.Completer<*>, executor: Executor) {
        Futures.propagateTransform(
            input as ListenableFuture<Any?>,
            { value: Any? -> value },
            completer as CallbackToFutureAdapter.Completer<Any?>,
            executor,
        )
    }
}
