// Renamed androidx.core.os.ExecutorCompat's handler executor (app.util.HandlerExecutor; the int is the R8 tag of the merged class): runs each task on the handler, through ExecutorCompat.create.
package app.util

import android.os.Handler
import androidx.core.os.ExecutorCompat
import java.util.concurrent.Executor

class HandlerExecutor(handler: Handler, @Suppress("unused") val kind: Int) : Executor {
    private val executor = ExecutorCompat.create(handler)

    override fun execute(command: Runnable) = executor.execute(command)
}
