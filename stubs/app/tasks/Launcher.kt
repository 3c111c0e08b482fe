// Renamed kotlinx.coroutines BuildersKt.launch with defaults (app.tasks.Launcher.launch): hands on to the real launch, as yg.d0_2.A does.
package app.tasks

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

object Launcher {
    /** launch(scope, context, start, block); the mask marks the arguments left at their defaults. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any?, mask: Int): Job =
        yg.d0_2.A(scope, context, start, block, mask)
}
