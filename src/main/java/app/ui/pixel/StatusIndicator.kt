package app.ui.pixel

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.scene.FocusSheetState
import app.scene.SceneOverlay

/** Another name of the loading spinner, SceneOverlay.SheetOverlay, with its size in whole dp. */
object StatusIndicator {
    @JvmStatic
    fun render(state: FocusSheetState, modifier: Modifier?, size: Int, composer: Composer, changed: Int) =
        SceneOverlay.SheetOverlay(state, modifier, size.toFloat(), composer, changed)
}
