// Renamed direct executor (Guava's DirectExecutor.INSTANCE, which the compile class path does not carry): an executor that runs each task on the calling thread, as Guava's does.
package shared

import java.util.concurrent.Executor

object DirectExecutor {
    @JvmField
    val INSTANCE: Executor = Executor { it.run() }
}
