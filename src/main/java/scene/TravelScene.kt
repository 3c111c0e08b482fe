package scene

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.core.SceneDefinition
import app.scene.SceneLayer
import app.scene.TravelSceneState

/**
 * The travel scene of [definition] under [state]: its landscape scrolling while [walking] and not
 * [paused]; a tap runs [onClick].
 */
@Composable
fun TravelScene(
    definition: SceneDefinition,
    walking: Boolean,
    paused: Boolean,
    state: TravelSceneState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) = SceneLayer(definition, true, paused, state, modifier, onClick, walking)
