// Renamed CameraX CameraXExecutors.directExecutor (app.util2.s6_2.a, R8-moved into an app package): hands on to the real function.
package app.util2

import androidx.camera.core.impl.utils.executor.CameraXExecutors
import java.util.concurrent.Executor

object s6_2 {
    @JvmStatic
    fun a(): Executor = CameraXExecutors.directExecutor()
}
