package app.pipeline

import androidx.compose.runtime.DisposableEffectResult

/** The result of an effect that launched its render loop into the composition's scope: the loop ends with that scope, so disposing does nothing more. */
class ProgressToken : DisposableEffectResult {
    override fun dispose() {
    }
}
