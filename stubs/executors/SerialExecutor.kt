// Renamed CameraX SequentialExecutor (package-private in androidx.camera.core.impl.utils.executor): made through the real CameraXExecutors.newSequentialExecutor.
package executors

import androidx.camera.core.impl.utils.executor.CameraXExecutors
import java.util.concurrent.Executor

/** A sequential executor over [executor], as `SerialExecutor(executor)` made it. */
fun SerialExecutor(executor: Executor?): Executor = CameraXExecutors.newSequentialExecutor(executor!!)
