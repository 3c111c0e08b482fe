package app.scene

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.e0_2

/**
 * One display frame of a travel scene's walk under the carousel's names: the step of
 * SpringFrameHandler, with the last frame time kept in [frameState] between frames.
 */
class CarouselDragFrame(
    private val running: Boolean,
    private val frameState: e0_2,
    private val carousel: TravelSceneState,
    private val moving: Boolean,
    private val moved: Ref.BooleanRef,
    private val useCurve: Boolean,
    private val positionState: MutableFloatState,
    private val mirrorOnFlip: Boolean,
    private val loadResultState: MutableState<*>,
) : (Long) -> Unit {
    override fun invoke(frameTime: Long) {
        val lastTime = Ref.LongRef()
        lastTime.element = frameState.V
        @Suppress("UNCHECKED_CAST")
        SpringFrameHandler(
            running, lastTime, carousel, moving, moved, useCurve, positionState, mirrorOnFlip,
            loadResultState as MutableState<TravelSceneLoadResult?>,
        ).invoke(frameTime)
        frameState.V = lastTime.element
    }
}
