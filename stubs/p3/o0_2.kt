// Renamed androidx.compose.ui.graphics.GraphicsLayerScope: typealias plus its R8-renamed setters as extensions.
package p3

import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope

typealias o0_2 = GraphicsLayerScope

/** alpha = value. */
fun GraphicsLayerScope.b(value: Float) { alpha = value }

/** scaleX = value. */
fun GraphicsLayerScope.j(value: Float) { scaleX = value }

/** scaleY = value. */
fun GraphicsLayerScope.l(value: Float) { scaleY = value }

/** translationX = value. */
fun GraphicsLayerScope.w(value: Float) { translationX = value }

/** translationY = value. */
fun GraphicsLayerScope.x(value: Float) { translationY = value }

/** rotationZ = value. */
fun GraphicsLayerScope.f(value: Float) { rotationZ = value }

/** compositingStrategy = CompositingStrategy(value) (0 Auto, 1 Offscreen, 2 ModulateAlpha). */
fun GraphicsLayerScope.h(value: Int) {
    compositingStrategy = when (value) {
        1 -> CompositingStrategy.Offscreen
        2 -> CompositingStrategy.ModulateAlpha
        else -> CompositingStrategy.Auto
    }
}

/** density. */
fun GraphicsLayerScope.c(): Float = density

/**
 * rotationY = value. R8 named the kept setters in the alphabetical order of their real names
 * (b alpha, h compositingStrategy, j scaleX, l scaleY, w translationX, x translationY), so `i`
 * lies between compositingStrategy and scaleX: one of the rotations, a float. The Y rotation is
 * the one that a flip (scale plus rotation, as in GraphicsLayerUpdater) turns about.
 */
fun GraphicsLayerScope.i(value: Float) { rotationY = value }
