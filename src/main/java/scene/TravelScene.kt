package scene

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import app.core.SceneDefinition
import app.scene.SceneLayer
import app.scene.TravelSceneState

/**
 * The travel scene of [definition] under [state]: its landscape scrolling while [walking] and not
 * [paused]; [onShown] runs each time it is placed on the screen (the rankings' scene is ready
 * to show once it was). It takes no taps, so a tap reaches what holds it.
 */
@Composable
fun TravelScene(
    definition: SceneDefinition,
    walking: Boolean,
    paused: Boolean,
    state: TravelSceneState,
    modifier: Modifier = Modifier,
    onShown: () -> Unit = {},
) = SceneLayer(definition, false, paused, state, modifier.onGloballyPositioned { onShown() }, {}, walking)
