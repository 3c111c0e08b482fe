package screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.scene.PixelComponentsKt

/** Pieces of the pixel screens. */
object PixelScreens {
    /** The collection's progress: [unlocked] of [total] entries, as a full-width ratio bar. */
    @JvmStatic
    fun CollectionProgress(unlocked: Int, total: Int, modifier: Modifier?, composer: Composer, changed: Int) =
        PixelComponentsKt.PixelRatioBar(unlocked, total, (modifier ?: Modifier).fillMaxWidth(), composer, changed)
}
