// Stand-in for the suspend lambda inside androidx.compose.foundation.MutatorMutex.mutateWith (app.buddy.MutexScrollTask; a compiler-made class of the library): runs the block through the real mutex.mutateWith(receiver, priority, block).
package app.buddy

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun MutexScrollTask(
    priority: MutatePriority, mutex: MutatorMutex, block: Any?, receiver: Any?, completion: Continuation<*>?,
): suspend CoroutineScope.() -> Any? = {
    mutex.mutateWith(receiver, priority, block as suspend Any?.() -> Any?)
}
