/*
 * Builds a tab outline: a rectangle with square-stepped corners plus a triangular point, placed
 * above the body when pointsUp is set and below it otherwise. The point's depth comes from
 * density.v(9), its half-width from density.v(7), and the corner step from density.v(2), capped to
 * fit.
 */
package app.scene

import ui.density.c_2
import ui.density.m_2
import androidx.compose.ui.graphics.Outline as c0_2
import app.graphics.i0_2
import app.graphics.l_2
import app.graphics.r0_2
import app.graphics.c
import app.graphics.e
import app.graphics.f
import f5.v

class TabShape(val pointsUp: Boolean) : r0_2 {
    override fun a(size: Long, layoutDirection: m_2, density: c_2): c0_2 {
        val notch = density.v(9)
        val knob = density.v(7)
        // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits(size.toInt())
        // The body height never goes below zero, so a size shorter than the point still gives a
        // flat body.
        val bodyHeight = (height - notch).coerceAtLeast(0f)
        // The step is capped at half the width and half the body height so that opposite steps
        // cannot cross. For example, with a width of 6 the step is at most 3.
        val cut = density.v(2).coerceAtMost(minOf(width / 2f, bodyHeight / 2f))
        val centre = width / 2f
        val notchY = notch.toFloat()
        val path = l_2.a().apply {
            // Each corner is a square cut whose side is cut. The point's base spans from centre -
            // knob to centre + knob; with a width of 100 and a knob of 7, it runs from 43 to 57
            // under an apex at x 50.
            if (pointsUp) {
                f(cut, notchY)
                e(centre - knob, notchY)
                e(centre, 0f)
                e(centre + knob, notchY)
                e(width - cut, notchY)
                e(width - cut, notchY + cut)
                e(width, notchY + cut)
                e(width, height - cut)
                e(width - cut, height - cut)
                e(width - cut, height)
                e(cut, height)
                e(cut, height - cut)
                e(0f, height - cut)
                e(0f, notchY + cut)
                e(cut, notchY + cut)
            } else {
                f(cut, 0f)
                e(width - cut, 0f)
                e(width - cut, cut)
                e(width, cut)
                e(width, bodyHeight - cut)
                e(width - cut, bodyHeight - cut)
                e(width - cut, bodyHeight)
                e(centre + knob, bodyHeight)
                e(centre, height)
                e(centre - knob, bodyHeight)
                e(cut, bodyHeight)
                e(cut, bodyHeight - cut)
                e(0f, bodyHeight - cut)
                e(0f, cut)
                e(cut, cut)
            }
            c()
        }
        return i0_2(path)
    }
}
