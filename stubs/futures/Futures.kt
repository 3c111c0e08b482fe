// Renamed CameraX Futures (androidx.camera.core.impl.utils.futures): immediateFuture hands on to the real function.
package futures

import com.google.common.util.concurrent.ListenableFuture

object Futures {
    @JvmStatic
    fun <V> immediateFuture(value: V): ListenableFuture<V> = androidx.camera.core.impl.utils.futures.Futures.immediateFuture(value)
}
