// Stand-in for androidx.compose.material.ripple.StateLayer (file-private in material-ripple, so not reachable): the same state, hover/focus/drag interactions and their animated alpha.
package layer

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.material.ripple.RippleAlpha

class InteractionStateLayer {
    var bounded: Boolean = false
    lateinit var rippleAlpha: () -> RippleAlpha
    lateinit var animatedAlpha: Animatable<Float, AnimationVector1D>
    lateinit var interactions: MutableList<Interaction>
    var currentInteraction: Interaction? = null
}
