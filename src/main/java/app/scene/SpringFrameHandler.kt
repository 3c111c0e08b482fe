/*
 * Per-frame callback that steps a spring value held in sceneState.bobOffset. While that value is
 * positive, the callback moves the position along x. Movement is slowed on steep parts of the
 * layout's foot curve and multiplied by the direction held in zoom. It is optionally passed
 * through springFrame, which can flip that direction. On every processed frame, the travel offset
 * is then set to the position value.
 */
package app.scene

import app.lifecycle.p9
import kotlin.math.abs
import app.closures.u0
import app.closures.z0_2
import r2.h
import r2.i

class SpringFrameHandler(
    val running: Boolean,
    val lastTime: kotlin.jvm.internal.Ref.LongRef,
    val sceneState: TravelSceneState,
    val snapped: Boolean,
    val moved: kotlin.jvm.internal.Ref.BooleanRef,
    val useCurve: Boolean,
    val positionState: z0_2,
    val mirrorOnFlip: Boolean,
    val loadResultState: u0<TravelSceneLoadResult?>
) : Function1<Long, Unit> {
    override fun invoke(frameTime: Long) {
        if (running && lastTime.element != 0L && frameTime - lastTime.element < 32_000_000L) return
        val dt = SceneOverlay.secondsBetween(lastTime.element, frameTime)
        lastTime.element = frameTime
        val velocity = sceneState.bobOffset
        val displacement = sceneState.travelOffset
        val directionControl = sceneState.zoom
        val nextVelocity = SceneOverlay.springStep(velocity.h(), dt, snapped)
        velocity.i(p9.c(nextVelocity, 0f, 1f))
        // moved is only ever set to true here and is never cleared.
        if (nextVelocity > 0f) moved.element = true
        val scrollXDp = positionState
        if (nextVelocity > 0f) {
            val layout = sceneState.layout
            val footCurve = layout?.footCurve.orEmpty()
            val tileWidth = layout?.groundTileWidth ?: 0f
            // The curve is sampled 4 units on either side of the current offset. The slope over
            // those 8 units gives a factor of 1 / (3 * slope + 1), with a floor of 0.55. Example:
            // a rise of 8 gives slope 1 and a factor of 0.25, which is raised to 0.55, while flat
            // ground gives 1. Fewer than two curve points, or a non-positive tile width, also give
            // 1.
            val speedFactor = if (footCurve.size >= 2 && !(tileWidth <= 0f)) {
                fun sample(delta: Float) =
                    SceneOverlay.curveSample(footCurve, 0f, tileWidth, displacement.h() + delta, 256f)

                val front = sample(-4f)
                maxOf(0.55f, 1f / (abs(sample(4f) - front) / 8f * 3f + 1f))
            } else 1f
            val delta = SceneOverlay.dampedScale(nextVelocity, useCurve, speedFactor, dt)
            // A width of 512 is used when no background has loaded.
            val backgroundWidth = loadResultState.value?.assets?.background?.width?.toFloat()
                ?: 512f
            val scrollX = scrollXDp.h() + directionControl.h() * delta
            if (mirrorOnFlip) {
                val result = SceneOverlay.springFrame(scrollX, directionControl.h(), backgroundWidth)
                // The direction is stored as exactly -1 or 1, and a returned direction of 0
                // becomes 1.
                directionControl.i(if (result.direction < 0f) -1f else 1f)
                scrollXDp.i(result.scrollX)
            } else {
                scrollXDp.i(scrollX)
            }
        }
        displacement.i(scrollXDp.h())
    }
}
