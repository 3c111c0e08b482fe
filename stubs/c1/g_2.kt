// Renamed CameraX ProcessCameraProvider (camera-lifecycle) and the members the code calls: joined to the real class. Its inner camera-provider implementation (a) and CameraX instance (d) are not public: the provider answers for both.
package c1

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner

typealias g_2 = ProcessCameraProvider

/** The provider's camera-provider implementation: here the provider itself. */
val ProcessCameraProvider.a: ProcessCameraProvider
    get() = this

/** The CameraX instance behind the provider, seen through g0.v_2. */
val ProcessCameraProvider.d: Any
    get() = g0.v_2(this)

/** unbindAll() */
fun ProcessCameraProvider.g() = unbindAll()

/** bindToLifecycle(owner, selector, useCases) */
fun ProcessCameraProvider.a(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera =
    bindToLifecycle(owner, selector, *useCases)
