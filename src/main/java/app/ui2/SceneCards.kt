package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import app.core.SceneDefinition
import app.scene.PixelComponentsKt

/** What the scene picker rows compare: a scene's unlock level against the player's, and its id against the selected one. */
val SceneDefinition.weight: Int get() = unlockLevel

val SceneDefinition.key: String get() = id

/**
 * One scene of the picker in its lowered form: the scene card with its caption, greyed with the
 * lock and its level while [locked], with the check badge when [selected]; a tap runs [onClick].
 */
fun SceneCard(scene: SceneDefinition, locked: Boolean, selected: Boolean, modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) =
    PixelComponentsKt.run(composer) {
        val grey = remember { ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) }) }
        Box(modifier.clickable(onClick = onClick)) {
            ProfileCard(locked, scene, grey, selected)(null)
        }
    }
