package app.scene

import android.graphics.Bitmap
import android.graphics.Paint
import geometry.ScratchPoint
import kotlin.math.floor

// The names the shimmer trail (ShimmerDrawFunction) reads the render cache and its helpers by.

/** The last frame's glow, copied shifted and faded into the next one. */
var SceneCharacterRenderCache.glowBitmap: Bitmap?
    get() = bitmapGlow
    set(value) { bitmapGlow = value }

/** A glow of the same size kept from an earlier frame, reused instead of a new allocation. */
var SceneCharacterRenderCache.spareGlowBitmap: Bitmap?
    get() = bitmapBlur
    set(value) { bitmapBlur = value }

/** The glow with the colour gradient laid over it: the bitmap the trail frame draws. */
var SceneCharacterRenderCache.compositeBitmap: Bitmap?
    get() = bitmapMain
    set(value) { bitmapMain = value }

/** The trail frame ready to draw; null once the trail has faded. */
var SceneCharacterRenderCache.trailFrame: CharacterTrailFrame?
    get() = pendingState
    set(value) { pendingState = value }

/** Dims the previous glow as it is copied (its alpha is set each frame). */
val SceneCharacterRenderCache.fadePaint: Paint get() = dimPaint

/** Draws the character's silhouette into the glow, blurred. */
val SceneCharacterRenderCache.silhouettePaint: Paint get() = blurPaint

/** Draws the glow into the composite. */
val SceneCharacterRenderCache.glowPaint: Paint get() = fillPaint

/** Lays the gradient over the composite only where the glow is (SRC_IN). */
val SceneCharacterRenderCache.gradientPaint: Paint get() = maskPaint

/** The gradient's thirteen stops. */
val SceneCharacterRenderCache.gradientPositions: FloatArray get() = tPositions

/** The shimmer's intensity and phase, kept across frames. */
val SceneCharacterRenderCache.animationState: ScratchPoint get() = scratch

/** The shimmer's intensity, 0..1. */
var ScratchPoint.intensity: Float
    get() = x
    set(value) { x = value }

/** The shimmer's colour phase, 0..1. */
var ScratchPoint.phase: Float
    get() = y
    set(value) { y = value }

/** The placement's vertical offset above its rest position (design units). */
val CharacterPlacement.topOffset: Float get() = verticalOffsetCanvas

/** [value] wrapped into 0..1 (its fractional part; -0.25 gives 0.75). */
internal fun wrapUnit(value: Float): Float = value - floor(value)

/** The ARGB colour of [hue] (0..1 round the wheel), [saturation], [value] and [alpha], each 0..1. */
internal fun hsvToColor(hue: Float, saturation: Float, value: Float, alpha: Float): Int {
    val h = wrapUnit(hue) * 6f
    val sector = floor(h).toInt() % 6
    val f = h - floor(h)
    val p = value * (1f - saturation)
    val q = value * (1f - saturation * f)
    val t = value * (1f - saturation * (1f - f))
    val (r, g, b) = when (sector) {
        0 -> Triple(value, t, p)
        1 -> Triple(q, value, p)
        2 -> Triple(p, value, t)
        3 -> Triple(p, q, value)
        4 -> Triple(t, p, value)
        else -> Triple(value, p, q)
    }
    fun channel(c: Float) = (c.coerceIn(0f, 1f) * 255f + 0.5f).toInt()
    return (channel(alpha) shl 24) or (channel(r) shl 16) or (channel(g) shl 8) or channel(b)
}

/** BuddyRenderer's layout of a [bitmapWidth] x [bitmapHeight] sprite in the container, under the shimmer's names. */
internal fun computeLayout(
    containerWidthPx: Float, containerHeightPx: Float, bitmapWidth: Int, bitmapHeight: Int,
    placement: CharacterPlacement, topPadding: Float, alignment: CharacterAlphaBounds?,
): SceneCharacterLayout = BuddyRenderer.computeLayout(
    containerWidthPx, containerHeightPx, bitmapWidth, bitmapHeight, placement, topPadding, alignment,
)
