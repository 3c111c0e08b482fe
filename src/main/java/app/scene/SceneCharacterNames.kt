package app.scene

import android.graphics.Bitmap

// The names BuddyRenderer reads the scene character values by. All are in design units (the
// 512x256 canvas) except the layout's stage offsets, which are screen pixels.

/** Screen x of the design canvas' left edge. */
val SceneCharacterLayout.offsetX: Float get() = stageLeftPx

/** Screen y of the design canvas' top edge. */
val SceneCharacterLayout.offsetY: Float get() = stageTopPx

/** The sprite's left edge on the design canvas. */
val SceneCharacterLayout.left: Float get() = characterLeftCanvas

/** The sprite's top edge on the design canvas. */
val SceneCharacterLayout.top: Float get() = characterTopCanvas

/** The sprite's width on the design canvas (3 units per image pixel). */
val SceneCharacterLayout.width: Float get() = characterWidthCanvas

/** The sprite's height on the design canvas (3 units per image pixel). */
val SceneCharacterLayout.height: Float get() = characterHeightCanvas

/** Horizontal offset from the canvas middle. */
val CharacterPlacement.offsetX: Float get() = xOffsetCanvas

/** Vertical offset of the feet (the ground line). */
val CharacterPlacement.offsetY: Float get() = footOffsetCanvas

/** Further vertical offset added to the sprite's top. */
val CharacterPlacement.extraOffsetY: Float get() = verticalOffsetCanvas

/** Vertical offset of the shadow under the sprite. */
val CharacterPlacement.shadowOffsetY: Float get() = shadowOffsetCanvas

/** Whether the sprite is lifted by 768 / view height design units (set while focusing). */
val CharacterPlacement.liftByViewport: Boolean get() = focusing

val DustParticle.x: Float get() = xCanvas

val DustParticle.y: Float get() = yCanvas

val DustParticle.color: Int get() = colorArgb

val DustParticle.alpha: Float get() = opacity

val SceneCharacterShadowRect.x: Float get() = leftCanvas

val SceneCharacterShadowRect.y: Float get() = topCanvas

val SceneCharacterShadowRect.width: Float get() = widthCanvas

/**
 * A baked rim-light image for BuddyRenderer.drawCharacter: [bitmap] drawn with SCREEN blending
 * over the rectangle at [x], [y] (design units, before drawCharacter's shift) of [width] by
 * [height]. The light's parameters themselves are a [BitmapRimLight].
 */
class RimLightLayer(
    @JvmField val bitmap: Bitmap,
    @JvmField val x: Float,
    @JvmField val y: Float,
    @JvmField val width: Float,
    @JvmField val height: Float,
)
