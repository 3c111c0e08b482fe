/*
 * Implements a one-argument callback that branches on kind. Kind 0 is a per-frame handler: it
 * turns a frame time into a scaled play time for an h1_2 and advances it. Any other kind draws a
 * bitmap into a draw scope with aspect-preserving scaling and a horizontal pan chosen by value.
 */
package k1

import app.lifecycle.p9
import app.ui2.u7_2
import r2.setValue
import r2.h
import r2.i
import r3.Q
import r3.d0
import r3.U
import r3.p0
import r3.c0
import r3.e
import r3.L
import r3.S
import f5.v

/**
 * Kind 0 handles a frame time for an [h1_2]; any other kind draws a [p3.f_2]
 * scaled into the canvas, shifted horizontally by [value] in 0..1.
 */
class e1_2(
    @JvmField val target: Any?,
    @JvmField val value: Float,
    @JvmField val kind: Int,
) : td.k_2 {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val holder = target as h1_2
                val frameTimeNanos = p1 as Long
                val finished = holder.g()
                val startTime: r2.b1_2 = holder.g
                if (!finished) {
                    // Long.MIN_VALUE marks an unset start. The first frame records its own time as
                    // the start and sets holder.a.W to true.
                    if (startTime.h() == Long.MIN_VALUE) {
                        startTime.i(frameTimeNanos)
                        (holder.a.W as r2.d1_2).setValue(true)
                    }
                    var playTime = frameTimeNanos - startTime.h()
                    val durationScale = value
                    // A scale of 0 keeps the raw elapsed time, and h is told the scale is zero.
                    // For example, 100 ns elapsed with a scale of 2 becomes 50 after vd.a_2.c
                    // converts it back to Long.
                    if (durationScale != 0.0f) {
                        playTime = vd.a_2.c(playTime.toDouble() / durationScale)
                    }
                    // The play time goes to holder.f only while holder.b is null.
                    if (holder.b == null) {
                        holder.f.i(playTime)
                    }
                    holder.h(playTime, durationScale == 0.0f)
                }
                return ed.h0_2.a
            }

            else -> {
                val image = target as p3.f_2
                val scope = p1 as r3.d_2
                // scope.e() packs the canvas size as float bits: width in the high 32 bits, height
                // in the low 32.
                val canvasWidth = java.lang.Float.intBitsToFloat((scope.e() shr 32).toInt())
                val canvasHeight = java.lang.Float.intBitsToFloat((scope.e() and 0xffffffffL).toInt())
                val imageWidth = image.a.getWidth().toFloat()
                val imageHeight = image.a.getHeight()
                // The height is clamped to at least 1, so a zero-height bitmap still gives a
                // finite ratio.
                val aspectRatio = imageWidth / (if (imageHeight < 1) 1 else imageHeight)
                val destination: u7_2
                if (!(canvasWidth <= 0.0f) && !(canvasHeight <= 0.0f) && !(aspectRatio <= 0.0f)) {
                    // Fit a 512x256 viewport into the canvas and pan across the overflowing width.
                    val scale = Math.max(canvasWidth / 512.0f, canvasHeight / 256.0f)
                    val scaledWidth = aspectRatio * 256.0f
                    val overflow = scaledWidth - 512.0f
                    val maxOffset = if (overflow < 0.0f) 0.0f else overflow
                    val offset = p9.c(value, 0.0f, 1.0f) * maxOffset
                    val drawHeight = 256.0f * scale
                    destination = u7_2(
                        (canvasWidth - 512.0f * scale) / 2.0f - offset * scale,
                        (canvasHeight - drawHeight) / 2.0f,
                        scaledWidth * scale,
                        drawHeight,
                    )
                } else {
                    // A non-positive canvas dimension or ratio yields an empty rectangle.
                    destination = u7_2(0.0f, 0.0f, 0.0f, 0.0f)
                }
                val left = destination.a.toInt()
                // The destination is truncated to ints and packed as offset (x high, y low) and
                // size (width high, height low).
                r3.d_2.d0(
                    scope, image, 0L, 0L,
                    (destination.b.toInt().toLong() and 0xffffffffL) or (left.toLong() shl 32),
                    (destination.c.toInt().toLong() shl 32) or (destination.d.toInt().toLong() and 0xffffffffL),
                    0.0f, null, 1, 486,
                )
                return ed.h0_2.a
            }
        }
    }
}
