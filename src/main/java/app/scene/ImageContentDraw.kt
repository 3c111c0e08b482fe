/*
 * Draws the current animation frame either as layered character art or as one scaled bitmap. The
 * frame index goes through p9.e and is looked up in frames, and nothing is drawn when no bitmap
 * comes back. With a character placement, the brush, zoom and optional dust and trail inputs go to
 * drawBuddyLayers. Without one, the bitmap's alpha bounds are scaled to the canvas according to
 * contentMode and passed to s.d0; with no bounds, the whole bitmap is used.
 */
package app.scene

import android.graphics.Bitmap
import com.google.android.gms.internal.mlkit_vision_face_bundled.ec_2
import app.lifecycle.p9
import app.graphics.f_2
import app.closures.a1_2
import app.closures.z0_2
import r3.d_2
import r2.h
import r3.Q
import r3.d0
import r3.U
import r3.p0
import r3.c0
import r3.e
import r3.L
import r3.S
import f5.v

class ImageContentDraw(
    val frames: List<Bitmap>,
    val characterPlacement: CharacterPlacement?,
    val dimmed: Boolean,
    val withDust: Boolean,
    val dustSystem: DustParticleSystem,
    val useCharacterTrail: Boolean,
    val renderCache: SceneCharacterRenderCache,
    val alphaBounds: CharacterAlphaBounds?,
    val contentMode: ContentMode,
    val frameCounter: a1_2,
    val phaseCounter: a1_2,
    val frameIndex: a1_2,
    val zoomState: z0_2
) : (d_2) -> Unit {
    override fun invoke(s: d_2) {
        // These values are read but not used.
        frameCounter.h()
        phaseCounter.h()
        val index = p9.e(frameIndex.h(), ec_2.e(frames))
        val bitmap = fd.q_2.I(index, frames) ?: return
        val brush = f_2(bitmap)
        val placement = characterPlacement
        if (placement != null) {
            val zoom = zoomState.h()
            // Both particle lists are new snapshots on each frame and stay empty when withDust is
            // false. The trail state is passed only when useCharacterTrail is set.
            val activeParticles = if (withDust) DustParticleSystem.snapshot(dustSystem.activeParticles) else emptyList()
            val idleParticles = if (withDust) DustParticleSystem.snapshot(dustSystem.freeParticles) else emptyList()
            val trailState = if (useCharacterTrail) renderCache.pendingState else null
            s.drawBuddyLayers(
                brush,
                placement,
                zoom,
                dimmed = dimmed,
                activeParticles = activeParticles,
                idleParticles = idleParticles,
                trailState = trailState
            )
        } else {
            val sourceLeft = alphaBounds?.left ?: 0
            val sourceTop = alphaBounds?.top ?: 0
            val sourceWidth = alphaBounds?.width ?: bitmap.width
            val sourceHeight = alphaBounds?.height ?: bitmap.height
            // The canvas size comes from s.e() as two floats packed into one Long, with the width
            // in the high 32 bits and the height in the low 32 bits.
            val canvasWidth = Float.fromBits((s.e() shr 32).toInt())
            val canvasHeight = Float.fromBits((s.e() and 4294967295L).toInt())
            // Any non-positive canvas or source dimension gives a scale of 0, and so a zero-sized
            // result. Example: a 200x100 canvas and a 50x50 source give a Fit scale of min(4, 2) =
            // 2, a 100x100 result at x 50, y 0. Fill uses 4 instead, giving 200x200 at x 0, y
            // -100, so the extra height extends above the top.
            val scale = if (
                canvasWidth <= 0f ||
                canvasHeight <= 0f ||
                sourceWidth <= 0 ||
                sourceHeight <= 0
            ) {
                0f
            } else {
                when (contentMode) {
                    ContentMode.Fit -> minOf(
                        canvasWidth / sourceWidth,
                        canvasHeight / sourceHeight
                    )

                    ContentMode.Fill -> maxOf(
                        canvasWidth / sourceWidth,
                        canvasHeight / sourceHeight
                    )
                }
            }
            val width = (sourceWidth * scale).toInt()
            val height = (sourceHeight * scale).toInt()
            // Centred horizontally, aligned to the bottom.
            s.d0(
                brush,
                ((sourceLeft.toLong() and 4294967295L) shl 32) or (sourceTop.toLong() and 4294967295L),
                ((sourceWidth.toLong() and 4294967295L) shl 32) or (sourceHeight.toLong() and 4294967295L),
                (((((Float.fromBits((s.e() shr 32).toInt()) - width) / 2).toInt().toLong() and 4294967295L) shl 32) or
                    ((Float.fromBits((s.e() and 4294967295L).toInt()) - height).toInt().toLong() and 4294967295L)),
                (width.toLong() and 4294967295L shl 32) or (height.toLong() and 4294967295L)
            )
        }
    }
}
