// Renamed androidx.core.content.ContextCompat's API 28 helper (app.executor.ExecutorCompat): the context's main executor, through ContextCompat.getMainExecutor.
package app.executor

import android.content.Context
import androidx.core.content.ContextCompat
import java.util.concurrent.Executor

object ExecutorCompat {
    @JvmStatic
    fun mainExecutorOf(context: Context): Executor = ContextCompat.getMainExecutor(context)
}
