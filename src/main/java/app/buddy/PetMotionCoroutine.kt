/*
 * Emits a paced series of focus events for one focus session and preloads sprite frames off the
 * main thread. runMotion stops as soon as the active session's id no longer equals target.
 * runSequence loads the stand1 and walk1 frames for source plus each of three extra ids.
 */
package app.buddy

import androidx.lifecycle.viewModelScope
import com.melreno.dazepixel.DazepixelApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PetMotionCoroutine(
    private val app: DazepixelApplication,
    private val viewModel: FocusViewModel,
    private val target: String,
    private val items: List<Int>,
) {
    suspend fun runMotion() {
        items.forEachIndexed { index, scene ->
            if (index > 0) delay(60)
            if (viewModel.stateFlow.value.activeFocus?.stored?.sessionId != target) return
            val event = viewModel.createFocusEvent(scene, 0, false, true)
            viewModel.stateFlow.update {
                // The session is checked again inside the update; only the newest 30 events are
                // kept.
                if (it.activeFocus?.stored?.sessionId == target) {
                    it.copy(focusEvents = (it.focusEvents + event).takeLast(30))
                } else {
                    it
                }
            }
            // Display is launched separately so this loop keeps its own pacing.
            viewModel.viewModelScope.launch { viewModel.showFocusEvent(event) }
        }
        viewModel.focusEventsJob = null
    }

    suspend fun runSequence(source: List<Int>) {
        for (id in listOf(1302132, 1302262, 1702084)) {
            val ids = source + id
            app.spriteLoader.let { loader ->
                withContext(Dispatchers.IO) { loader.preloadFrames(ids, "stand1") }
            }
            app.spriteLoader.let { loader ->
                withContext(Dispatchers.IO) { loader.preloadFrames(ids, "walk1") }
            }
        }
    }
}
