package app.ui

import app.scene.CharacterPlacement
import app.scene.SceneCharacterRenderLayout

// The buddy as the outfit frame draws it.

/** Where the renderer drew the buddy, in px. */
typealias BuddyLayout = SceneCharacterRenderLayout

/** The top of the buddy's visible sprite (its head), in px. */
val BuddyLayout.headTop: Float get() = visibleTopPx

/** The buddy moved by [offsetX] across and [offsetY] up or down, in canvas units. */
fun BuddyTransform(offsetX: Float = 0f, offsetY: Float = 0f): CharacterPlacement = CharacterPlacement(offsetX, 0f, offsetY, 0f, 10)
