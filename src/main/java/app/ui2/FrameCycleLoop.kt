/*
 * Animates a frame index held in state. Kind 0 plays a finite run when receiver is non-null and
 * loops otherwise. Any other kind plays sixteen frames, but only if the PreviewFlash receiver is
 * enabled.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class FrameCycleLoop(
    private val receiver: Any?,
    private val state: MutableIntState,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        when (kind) {
            0 -> {
                // With a result present the frames advance once; otherwise four idle frames cycle forever.
                if (receiver != null) {
                    state.intValue = 0
                    var frameIndex = 0
                    // Starting from 0, fifteen 150 ms steps end with the value 15 after about 2.25
                    // s.
                    while (frameIndex < 15) {
                        delay(150L)
                        state.intValue = state.intValue + 1
                        frameIndex++
                    }
                    return
                }
                while (true) {
                    // The loop continues from the current value, so a value of 7 goes to 0 and
                    // then stays within 0..3; only cancellation ends it.
                    state.intValue = (state.intValue + 1) % 4
                    delay(180L)
                }
            }
            else -> {
                if (!(receiver as PreviewFlash).enabled) {
                    return
                }
                for (frameIndex in 0 until 16) {
                    state.intValue = frameIndex
                    delay(55L)
                }
            }
        }
    }
}
