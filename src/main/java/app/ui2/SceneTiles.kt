package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.core.ItemCatalog
import app.scene.BitmapRimLight
import app.scene.PixelComponentsKt
import app.scene.SceneEnvironmentState
import app.scene.SceneLayer
import app.scene.TravelSceneState

/** How an onboarding beat's buddy moves, and whether its frame is emphasized, as the scene tiles read them. */
val OnboardingBeat.mode: MotionMode get() = action

/** A fast beat is the emphasized one. */
val OnboardingBeat.emphasized: Boolean get() = fast

/** The onboarding pages' scene tile in its lowered form. */
object SceneTiles {
    /**
     * [sceneId]'s travel scene filling [modifier] (black while there is none, [hasScene] false),
     * scrolling while [walking], zoomed by [zoom]; [characters] is drawn over it in a bottom-centred
     * column with the scene's state and a rim light of [accent] strength. [environment] is the
     * scene's live weather, kept for the layers that draw it.
     */
    @JvmStatic
    fun SceneTile(
        sceneId: String?, environment: SceneEnvironmentState, walking: Boolean, modifier: Modifier, hasScene: Boolean,
        accent: Float, zoom: Float, characters: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = PixelComponentsKt.run(composer) {
        val context = LocalContext.current
        val definition = remember(sceneId, hasScene) { if (hasScene) ItemCatalog(context).find(sceneId) else null }
        val state = remember(definition) { definition?.let { TravelSceneState(it) } }
        val rimLight = remember(accent) { BitmapRimLight(-1f, -1f, accent, 64) }
        Box(modifier.background(Color.Black)) {
            if (definition != null && state != null) {
                SideEffect { state.zoom.floatValue = zoom }
                SceneLayer(definition, false, false, state, Modifier.fillMaxSize(), {}, walking)
                Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                    @Suppress("UNCHECKED_CAST")
                    (characters as (ColumnScope, TravelSceneState, BitmapRimLight, Composer, Int) -> Unit)(
                        this, state, rimLight, currentComposer, 0,
                    )
                }
            }
        }
    }
}
