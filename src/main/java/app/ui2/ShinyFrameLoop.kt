/*
 * Reveals a rolled item frame by frame after a 1.8 s pause, and does nothing when there is no roll
 * or no item. Shiny items advance state to 15, others to 4.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import app.model.RollSingleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ShinyFrameLoop(
    private val rolled: RollSingleResult?,
    private val state: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (rolled == null) {
            return
        }
        val current = rolled.item ?: return
        delay(1_800L)
        val shiny = current.shiny // 抽中的是闪光吗？
        val total = if (shiny) 16 else 5
        var frameIndex = 1
        while (frameIndex < total) {
            // Non-shiny draws hold the first frame longer.
            var wait = 90L
            // For a non-shiny item, frame 1 takes 540 ms and each later frame 90 ms, about 0.81 s
            // in all.
            if (!shiny && frameIndex == 1) {
                wait = 540L
            }
            delay(wait)
            state.intValue = frameIndex
            frameIndex++
        }
    }
}
