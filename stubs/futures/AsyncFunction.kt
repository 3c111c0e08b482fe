// Renamed CameraX AsyncFunction (androidx.camera.core.impl.utils.futures): joined to the real interface.
package futures

typealias AsyncFunction = androidx.camera.core.impl.utils.futures.AsyncFunction<Any?, Any?>
