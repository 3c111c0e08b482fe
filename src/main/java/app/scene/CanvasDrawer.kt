/*
 * Draws the daylight sky through DaylightScene.drawSky with the stored style, weather, animation
 * flag and start point once invoked with a DrawScope.
 */
package app.scene

import androidx.compose.ui.graphics.drawscope.DrawScope
import app.core.Weather

internal class CanvasDrawer(
    private val style: SceneEnvironmentSample,
    private val theme: Weather,
    private val animated: Boolean,
    private val startX: Float,
    private val startY: Float
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val drawScope = scope as DrawScope
        DaylightScene.drawSky(drawScope, style, theme, animated, startX, startY, 0.0f)
    }
}
