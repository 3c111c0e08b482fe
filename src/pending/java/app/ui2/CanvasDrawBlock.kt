package app.ui2

/**
 * Reads from x = column * frameWidth: column 2 at width 16 starts at 32.
 */
class CanvasDrawBlock(
    val painter1: p3.f_2,
    val column: Int,
    val frameWidth: Int,
    val height: Int,
) : td.k_2 {
    override fun invoke(o: Any?): Any? {
        val scope = o as r3.d_2
        // Draws one frame of a horizontal sprite strip.
        drawSpriteFrame(scope, painter1, column * frameWidth, 0, frameWidth, height)
        return ed.h0_2.a
    }
}
