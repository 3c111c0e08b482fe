/*
 * Runs a drag settle for a travel scene: it first copies the current progress into travelOffset,
 * then hands one CarouselDragFrame to each display frame until bobOffset falls to zero or below,
 * or indefinitely while force is set. The completed flag and frame state are shared with every
 * frame object through references, and the callback fires only if the flag is still set when the
 * loop ends.
 */
package app.scene

import androidx.compose.runtime.withFrameNanos
import app.closures.FloatState
import app.closures.MutableStateStar as MutableState2
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.e0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class CarouselDragJob(
    private val carousel: TravelSceneState,
    private val progressState: FloatState,
    private val force: Boolean,
    private val enabled: Boolean,
    private val wrap: Boolean,
    private val loop: Boolean,
    private val offsetState: MutableState2,
    private val callback: MutableState2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        carousel.travelOffset.floatValue = progressState.floatValue
        val completed = Ref.BooleanRef()
        // The flag starts true when the scene is already bobbing or the run is forced; each frame
        // object gets the same reference.
        completed.element = carousel.bobOffset.floatValue > 0.0f || force
        val frameState = e0_2()

        // Step one frame at a time until the bob offset settles, or forever when forced.
        do {
            // Cancellation returns here, so the completion callback is never run.
            if (!scope.isActive) return
            withFrameNanos(
                CarouselDragFrame(
                    enabled,
                    frameState,
                    carousel,
                    force,
                    completed,
                    wrap,
                    progressState,
                    loop,
                    offsetState
                )
            )
        } while (force || !(carousel.bobOffset.floatValue <= 0.0f))

        // The stored value may be absent, in which case nothing is called.
        if (completed.element) {
            (callback.value as (() -> Unit)?)?.invoke()
        }
    }
}
