package app.ui.pixel

import androidx.compose.runtime.DisposableEffectResult

/** The input-session effect's onDispose: the session outlives the effect, so disposing does nothing. */
class v0_2 : DisposableEffectResult {
    override fun dispose() {
    }
}
