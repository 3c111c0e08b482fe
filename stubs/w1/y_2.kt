// Renamed LazyLayoutItemAnimation fade lambdas (w1.y_2; R8 merged the appearance (tag 0) and disappearance (tag 1) blocks, private in compose foundation): each frame of the visibility animation sets the item layer's alpha.
package w1

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.layer.GraphicsLayer

class y_2(private val layer: GraphicsLayer, private val item: a0_2, private val tag: Int) :
    (Animatable<Float, AnimationVector1D>) -> Unit {
    override fun invoke(animatable: Animatable<Float, AnimationVector1D>) {
        layer.alpha = animatable.value
    }
}
