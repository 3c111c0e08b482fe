/*
 * Flips a graphics layer horizontally by the sign of the travel scene's current heading: a
 * negative heading sets scaleX to -1, while zero or a positive heading sets 1.
 */
package app.ui2

import app.scene.TravelSceneState
import app.graphics.GraphicsLayerScope

class FlipLayerBlock(
    layerState: TravelSceneState,
    switchId: Int
) : Function1<GraphicsLayerScope, Unit> {
    val switchId: Int = switchId
    val layerState: TravelSceneState = layerState

    /**
     * Every switchId branch computes the same scale; a heading of -0.3 yields -1, and 0 yields 1.
     */
    override fun invoke(p0: GraphicsLayerScope) {
        when (switchId) {
            0 -> {
                val flipped = p0
                var h: Float
                val heading = layerState.heading.current()
                if (heading < 0.0F) {
                    h = -1.0F
                }
                else {
                    h = 1.0F
                }
                flipped.setScaleX(h)
            }

            1 -> {
                val flipped = p0
                val heading = layerState.heading.current()
                var h: Float = heading
                if (h < 0.0F) {
                    h = -1.0F
                }
                else {
                    h = 1.0F
                }
                flipped.setScaleX(h)
            }

            else -> {
                val flipped = p0
                val heading = layerState.heading.current()
                var h: Float = heading
                if (h < 0.0F) {
                    h = -1.0F
                }
                else {
                    h = 1.0F
                }
                flipped.setScaleX(h)
            }
        }
    }
}
