/*
 * Holds a painter and frame geometry so that invoking the object with a draw scope draws one
 * frame.
 */
package app.ui2

import r3.Q
import r3.d0
import r3.U
import r3.p0
import r3.c0
import r3.e
import r3.L
import r3.S
import f5.v

class CanvasDrawBlock(
    val painter1: p3.f_2,
    val column: Int,
    val frameWidth: Int,
    val height: Int,
) : td.k_2 {
    override fun invoke(o: Any?): Any? {
        // The argument must be an r3.d_2 or the cast throws; for column 2 and frameWidth 32,
        // drawSpriteFrame gets x offset 64 and y 0.
        val scope = o as r3.d_2
        // Draws one frame of a horizontal sprite strip.
        drawSpriteFrame(scope, painter1, column * frameWidth, 0, frameWidth, height)
        return ed.h0_2.a
    }
}
