package screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.scene.ColorRole
import app.scene.PixelComponentsKt
import app.ui2.PixelPanelItem

/** Pieces of the pixel screens. */
object PixelScreens {
    /** The creatures' collection progress: the panel of PixelPanelItem 1, [unlocked] of [total] met. */
    @JvmStatic
    fun CollectionProgress(unlocked: Int, total: Int, modifier: Modifier?, composer: Composer, changed: Int) =
        PixelComponentsKt.PixelPanelItem((modifier ?: Modifier).fillMaxWidth(), null, 12, ColorRole.Dark, PixelPanelItem(total, unlocked, 1), composer, 0, 0)
}
