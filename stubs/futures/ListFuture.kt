// Renamed CameraX ListFuture (package-private in androidx.camera.core.impl.utils.futures): named as the ListenableFuture it is; its result completer (mResultNotifier) is read and set on the real object.
package futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture

typealias ListFuture = ListenableFuture<*>

private fun ListenableFuture<*>.notifierField() = javaClass.getDeclaredField("mResultNotifier").apply { isAccessible = true }

/** ListFuture's result completer (mResultNotifier). */
var ListenableFuture<*>.completer: CallbackToFutureAdapter.Completer<Any?>?
    @Suppress("UNCHECKED_CAST")
    get() = notifierField().get(this) as CallbackToFutureAdapter.Completer<Any?>?
    set(value) = notifierField().set(this, value)
