@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.gesture

import app.data.Repository
import app.suspend.TaskContext
import app.ui.pixel.suspendAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Block launched beside the pre-drag detector: tag 9 runs the drag detector of [stream] on [repo]. */
class PinchGestureController(
    private val repo: Repository,
    private val stream: TaskContext,
    completion: Continuation<*>?,
    private val tag: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        when (tag) {
            else -> suspendAction(2, repo, stream)
        }
    }
}
