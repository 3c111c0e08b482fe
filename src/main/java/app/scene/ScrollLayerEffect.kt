package app.scene

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Graphics-layer blocks of the scene sheets, one per tag. 2: the summary card pops in, scaled by
 * the first state's value and faded by the second's.
 */
class ScrollLayerEffect(
    private val first: State<*>,
    private val second: State<*>,
    private val tag: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val layer = scope as GraphicsLayerScope
        when (tag) {
            2 -> {
                val scale = (first.value as Number).toFloat()
                layer.scaleX = scale
                layer.scaleY = scale
                layer.alpha = (second.value as Number).toFloat()
            }
        }
    }
}
