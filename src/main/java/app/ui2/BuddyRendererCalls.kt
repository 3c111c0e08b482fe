package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.scene.BuddyRenderer
import app.scene.CharacterPlacement
import app.scene.SceneCharacterRenderLayout

/**
 * The buddy drawn from its item ids, moved by [transform], reporting where it was drawn to
 * [onLayout]: BuddyRenderer.BuddyCharacter as the outfit frame calls it.
 */
@Suppress("UNCHECKED_CAST")
@Composable
operator fun BuddyRenderer.invoke(
    items: List<*>,
    modifier: Modifier,
    transform: CharacterPlacement? = null,
    onLayout: ((SceneCharacterRenderLayout) -> Unit)? = null,
) = BuddyCharacter(items as List<Int>, modifier, placement = transform, onRenderLayout = onLayout)
