package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.scene.PixelComponentsKt
import com.melreno.dazepixel.R

/** A panel's own tap catcher (kind 6): the same lambda group as ConsumeClick, which takes the tap so it does not reach the scrim. */
typealias SimpleCallback = ConsumeClick

/** The graphics layer of the buddy stage's layers (backdrop, stance, frames): mirrored while [flipState] is true. */
class StateLayerBlock(private val flipState: State<*>, private val tag: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.scaleX = if (flipState.value == true) -1f else 1f
    }
}

/** The buddy stage's backdrop and the progress bar under it. */
object SceneComposables {
    /** The wide picture of [sceneName]; the home scene when the app has none for it. */
    @Suppress("UNCHECKED_CAST")
    fun backdrop(sceneName: String, animationName: String, modifier: Modifier, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val id = runCatching { R.drawable::class.java.getField("scene_${sceneName}_wide").getInt(null) }.getOrDefault(0)
            Image(
                painterResource(if (id != 0) id else R.drawable.scene_home_wide), sceneName, modifier,
                contentScale = ContentScale.Crop,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The loading progress of the stage, 0 to 1. */
    fun progressIndicator(progress: Float, composer: Composer, changed: Int) =
        PixelComponentsKt.PixelProgressBar(progress.coerceIn(0f, 1f), Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), 8f, composer, changed)
}
