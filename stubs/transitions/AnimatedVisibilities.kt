// Renamed androidx.compose.animation.AnimatedVisibilityKt (transitions.AnimatedVisibilities): show runs the real AnimatedVisibility with the caller's composer, changed and default bits, as j1.x_2 (the same class's R8 name) does.
package transitions

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object AnimatedVisibilities {
    /** AnimatedVisibility(visible, modifier, enter, exit, label, content) */
    @JvmStatic fun show(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        j1.x_2.b(visible, modifier, enter, exit, label, content, composer, changed, defaults)
    }
}
