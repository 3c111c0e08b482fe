package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.scene.PixelComponentsKt
import app.scene.SceneImage

/** Scene pictures for the lowered screens. */
object SceneImages {
    /** The picture of the scene [sceneId] (assets scenes/<id>.png), cropped to cover [modifier]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun sceneBackground(sceneId: String, modifier: Modifier?, overlay: Any?, composer: Composer, changed: Int, defaults: Int) =
        PixelComponentsKt.run(composer) {
            SceneImage("scenes/$sceneId.png", modifier ?: Modifier)
        }
}
