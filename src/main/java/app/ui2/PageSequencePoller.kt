/*
 * Feeds frame indexes of sequence to pagerStateHolder.i while keeping playing in step. It returns
 * at once with playing false when loopOnce is false, effect is null, or a non-looping run has
 * playCount of zero or less. Otherwise it passes 0 to i and sets playing. It then either advances
 * modulo frameCount until cancelled or visits each frame once, and the finally block clears
 * playing on every exit.
 */
package app.ui2

import app.focus.WzEffectSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import r2.h
import r2.i

class PageSequencePoller(
    val loopOnce: Boolean,
    val loopForever: Boolean,
    val playCount: Int,
    val sequence: WzEffectSpec,
    val effect: r2.u0<p3.f_2?>,
    val playing: r2.u0<Boolean>,
    val pagerStateHolder: r2.a1_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!loopOnce) {
            playing.value = false
            return
        }
        if (effect.value == null) {
            playing.value = false
            return
        }
        if (!loopForever && playCount <= 0) {
            playing.value = false
            return
        }
        pagerStateHolder.i(0)
        playing.value = true
        try {
            if (loopForever) {
                // Cycles through the frames until the scope is cancelled
                while (scope.isActive) {
                    // delay is cancellable, so cancellation also ends the loop here, not only at
                    // the isActive check.
                    delay(sequence.frameDelayMillis)
                    // With frameCount 4 the index runs 1, 2, 3, 0, 1 and so on.
                    pagerStateHolder.i((pagerStateHolder.h() + 1) % sequence.frameCount)
                }
            } else {
                // Shows each frame once in order
                val end = sequence.frameCount
                for (index in 0 until end) {
                    pagerStateHolder.i(index)
                    delay(sequence.frameDelayMillis)
                }
            }
        } finally {
            playing.value = false
        }
    }
}
