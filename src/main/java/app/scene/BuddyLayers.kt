package app.scene

import android.graphics.Paint
import android.graphics.RectF
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.nativeCanvas

/**
 * The buddy's layers over the scene (ImageContentDraw): the shimmer trail of [trailState] first, then the
 * character [image] at [placement], [offsetY] design units lower, and the dust of [activeParticles] and
 * [idleParticles] on top. [dimmed] is the flag the host hands on as the character's shadow (drawCharacter's showShadow).
 */
internal fun DrawScope.drawBuddyLayers(
    image: ImageBitmap,
    placement: CharacterPlacement,
    offsetY: Float,
    dimmed: Boolean,
    activeParticles: List<DustParticle>,
    idleParticles: List<DustParticle>,
    trailState: CharacterTrailFrame?,
) {
    val glow = trailState?.bitmap
    if (glow != null && !glow.isRecycled) {
        val layout = BuddyRenderer.computeLayout(size.width, size.height, image.width, image.height, placement, offsetY, null)
        if (layout.scale > 0f) {
            // The trail bitmap keeps 150 design units left of the character and 40 above its rest top
            // (ShimmerDrawFunction), one bitmap pixel per design unit.
            val left = trailState.characterLeftCanvas - 150f
            val top = trailState.characterRestTopCanvas - 40f
            withTransform({
                translate(layout.stageLeftPx, layout.stageTopPx)
                scale(layout.scale, layout.scale, Offset.Zero)
            }) {
                val paint = Paint().apply { isFilterBitmap = false }
                drawContext.canvas.nativeCanvas.drawBitmap(
                    glow, null, RectF(left, top, left + trailState.widthCanvas, top + trailState.heightCanvas), paint,
                )
            }
        }
    }
    with(BuddyRenderer) {
        drawCharacter(image, placement, offsetY, showShadow = dimmed, front = activeParticles + idleParticles)
    }
}
