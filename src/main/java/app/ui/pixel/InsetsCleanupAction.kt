package app.ui.pixel

import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Disposal of the effects that darken the system bars. Kind 5 puts back the light status bar
 * and light navigation bar appearance read before the effect changed them; a null value leaves
 * that bar as it is.
 */
class InsetsCleanupAction(
    @JvmField val first: Boolean?,
    @JvmField val controller: WindowInsetsControllerCompat?,
    @JvmField val third: Boolean?,
    @JvmField val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            5 -> {
                if (controller != null && first != null) {
                    controller.isAppearanceLightStatusBars = first
                }
                if (controller != null && third != null) {
                    controller.isAppearanceLightNavigationBars = third
                }
            }
        }
    }
}
