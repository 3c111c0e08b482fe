package app.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.core.ItemCatalog
import app.core.Weather
import app.core.WeatherRepository
import app.scene.BuddyRenderer
import app.scene.SceneEnvironmentState
import app.scene.SpriteTints
import app.ui.rememberPanelDismissModifier
import app.ui.springStiffness
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The chat and travel screens' helpers.

/** The travel scene the buddies walk in (their ground and scroll). */
typealias SpriteCache = app.scene.TravelSceneState

/** The stiffness of a spring that settles in [response] seconds. */
fun stiffnessFor(response: Float): Float = springStiffness(response)

/** Milliseconds per frame of the sprite pose [pose]. */
fun spriteFrameDuration(pose: String): Long = BuddyRenderer.frameDurationFor(pose)

/** The tint colour of the outfit palette [key]. */
fun paletteColor(key: String, shiny: Boolean): Color = SpriteTints.colorForKey(key, shiny)

/** The drag-to-dismiss modifier of a sheet's handle: a drag down closes the sheet through [onBack]. */
@Composable
fun rememberSwipeBackModifier(onBack: () -> Unit): Modifier = rememberPanelDismissModifier(onDismiss = onBack)

/** One weather source for every scene screen: it caches per scene. */
private val weatherRepository = WeatherRepository()

/** The environment of the scene [sceneId]: its current weather once fetched (none before, or without coordinates). */
@Composable
fun rememberSceneEnvironment(sceneId: String?): SceneEnvironmentState {
    val context = LocalContext.current
    val weather by produceState<Weather?>(null, sceneId) {
        value = withContext(Dispatchers.IO) {
            val scene = sceneId?.let { ItemCatalog(context.applicationContext).findByName(it) }
            scene?.let { runCatching { weatherRepository.fetchCondition(it) }.getOrNull() }
        }
    }
    return remember(weather) { SceneEnvironmentState(weather) }
}

/**
 * The membership prompt of a premium action: a member needs none, so it closes at once; anyone else is taken
 * to the paywall through [onOpenPaywall] and the prompt closes.
 */
@Composable
fun PaywallDialog(membership: Any?, isPremium: Boolean, onOpenPaywall: () -> Unit, onDismiss: () -> Unit) {
    val open by rememberUpdatedState(onOpenPaywall)
    val dismiss by rememberUpdatedState(onDismiss)
    LaunchedEffect(isPremium) {
        if (!isPremium) open()
        dismiss()
    }
}
