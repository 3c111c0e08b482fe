/*
 * Draws a battle scene onto a canvas. When the battle state asks for a battle character, it picks
 * a sprite sheet for the current pose and draws it mirrored on the left side, then draws the
 * player's sprite sheet on the right in every case. Sizes and positions are fractions of the
 * canvas width and height, both read as floats from the packed Long returned by drawScope.e().
 * Each point or size handed to drawWeightedFrame is two floats packed into one Long, with the
 * first in the high 32 bits.
 */
package app.ui2

import app.core.BattleSpriteSheet
import r3.Q
import r3.d0
import r3.U
import r3.p0
import r3.c0
import r3.e
import r3.L
import r3.S
import f5.v
import r3.B
import r3.v
import r3.k
import r3.o
import r3.E
import r3.W

class PetCanvasPainter(
    val petStyle: FocusBattleState,
    val sprite: BattleSpriteSheet,
    val tint: Long,
) : td.k_2 {
    override fun invoke(p1: Any?): Any {
        val sprite = this.sprite
        val columns = sprite.cellWidth
        val drawScope = p1 as r3.d_2
        val f = petStyle
        val showOpponent = f.showBattleCharacter
        val pose = f.pose
        val tint = this.tint
        if (showOpponent) {
            // Pose ordinals 1 to 3 pick the matching pose sheet, and ordinal 0 or any other value
            // falls back to baseSprite. A null sheet skips the opponent entirely.
            val frame = when (pose.ordinal) {
                1 -> f.firstPoseSprite
                2 -> f.secondPoseSprite
                3 -> f.thirdPoseSprite
                else -> f.baseSprite
            }
            if (frame != null) {
                val frameColumns = frame.cellWidth
                val frameWidth = h9.p9.c(frameColumns * 3.0f, 96.0f, Float.fromBits((drawScope.e() shr 32).toInt()) * 0.34f)
                // Height keeps the sheet's cell aspect ratio, and the divisor is held at 1 or more
                // so a zero cellWidth can't divide by zero. For example, cellWidth 32, cellHeight
                // 48 and frameWidth 96 give 48 * 96 / 32 = 144.
                val att = frame.cellHeight * frameWidth / (if (frameColumns < 1) 1 else frameColumns)
                val poseOrdinal = pose.ordinal
                val canvasWidth: Float
                val widthFraction: Float
                // Poses 1 and 3 centre the opponent at 39% of the width, and every other pose at
                // 31%. With a 1000-wide canvas and frameWidth 96, x2 is 1000 * 0.31 - 48 = 262.
                if (poseOrdinal != 1 && poseOrdinal != 3) {
                    canvasWidth = Float.fromBits((drawScope.e() shr 32).toInt())
                    widthFraction = 0.31f
                } else {
                    canvasWidth = Float.fromBits((drawScope.e() shr 32).toInt())
                    widthFraction = 0.39f
                }
                val halfWidth = frameWidth / 2.0f
                val x2 = canvasWidth * widthFraction - halfWidth
                // The sprite's bottom edge sits at 84% of the canvas height, the same baseline the
                // player sprite uses below.
                val y2 = Float.fromBits((drawScope.e() and 4294967295L).toInt()) * 0.84f - att
                // Centre of the opponent sprite, used as the pivot for the horizontal mirror.
                val weightedFrame3 = ((halfWidth + x2).toRawBits().toLong() shl 32) or ((att / 2.0f + y2).toRawBits().toLong() and 4294967295L)
                val holder = drawScope.B()
                val timestamp = holder.v()
                holder.k().o()
                // The finally block passes g9.f0_2.v the value read from holder.v() before E was
                // applied, and it runs even if drawWeightedFrame throws, so the player sprite is
                // only drawn after that step.
                try {
                    (holder.W).E(-1.0f, 1.0f, weightedFrame3)
                    drawWeightedFrame(drawScope, frame, tint,
                            (x2.toRawBits().toLong() shl 32) or (y2.toRawBits().toLong() and 4294967295L),
                            (vd.a_2.b(frameWidth).toLong() shl 32) or (vd.a_2.b(att).toLong() and 4294967295L))
                } finally {
                    g9.f0_2.v(holder, timestamp)
                }
            }
        }
        // The player sprite is centred at 72% of the width, using 0.32 and 90 where the opponent
        // uses 0.34 and 96. It is drawn whether or not the opponent was.
        val spriteWidth = h9.p9.c(columns * 3.0f, 90.0f, Float.fromBits((drawScope.e() shr 32).toInt()) * 0.32f)
        val weightedFrame2 = sprite.cellHeight * spriteWidth / (if (columns < 1) 1 else columns)
        val x = Float.fromBits((drawScope.e() shr 32).toInt()) * 0.72f - spriteWidth / 2.0f
        val y = Float.fromBits((drawScope.e() and 4294967295L).toInt()) * 0.84f - weightedFrame2
        val paddingInset = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 4294967295L)
        val roundedWidth = vd.a_2.b(spriteWidth)
        drawWeightedFrame(drawScope, sprite, tint, paddingInset, (vd.a_2.b(weightedFrame2).toLong() and 4294967295L) or (roundedWidth.toLong() shl 32))
        return ed.h0_2.a
    }

}
