@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui.pixel

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import app.data.Repository
import app.pipeline.PipelineRunner
import kotlin.coroutines.Continuation

/**
 * One gesture of the pre-drag detector over [stream]: the first down is reported with onDown, and
 * onUp follows once that pointer is no longer pressed.
 */
class TaskArgs(private val stream: Owner, completion: Continuation<*>?, private val tag: Int) {
    suspend fun AwaitPointerEventScope.gesture() {
        val down = awaitFirstDown()
        stream.onDown(down.position)
        do {
            val event = awaitPointerEvent()
        } while (event.changes.any { it.id == down.id && it.pressed })
        stream.onUp()
    }
}

/** Runs [args] once per gesture, for as long as the pointer input scope lives. */
suspend fun PipelineRunner.run(repo: Repository, args: TaskArgs) = repo.awaitEachGesture { with(args) { gesture() } }
