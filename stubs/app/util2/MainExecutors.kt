// Renamed androidx.camera.core.impl.utils.executor.CameraXExecutors (app.util2.MainExecutors): mainThread is its main-thread executor.
package app.util2

import androidx.camera.core.impl.utils.executor.CameraXExecutors
import java.util.concurrent.Executor

object MainExecutors {
    @JvmStatic fun mainThread(): Executor = CameraXExecutors.mainThreadExecutor()
}
