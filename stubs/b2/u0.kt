// Renamed compose onDispose results (b2.u0, an R8 group of DisposableEffectResult lambdas): tag 8 is updateTransition's, which tells the transition it left the composition (Transition.onDisposed, internal to animation-core); tag 4's caller is left out (i2.c_2 is not identifiable).
package b2

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.DisposableEffectResult

class u0(private val tag: Int, private val captured: Any?) : DisposableEffectResult {
    override fun dispose() {
        k1.TransitionInternals.onDisposed(captured as Transition<*>)
    }
}
