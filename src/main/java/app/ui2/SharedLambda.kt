/*
 * Packs many small, unrelated callbacks into one function object whose integer kind selects the
 * behaviour: scanline or vignette drawing, layer mirroring, a crossfade, string and list helpers,
 * calls into other components, and Json builder settings. Each branch casts its argument to the
 * type it needs, so a mismatched argument throws ClassCastException. Several kinds do nothing and
 * return Unit.
 */
package app.ui2

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.core.SceneDefinition
import java.util.Locale
import kotlinx.serialization.json.JsonBuilder
import xb.Y
import xb.Z
import xb.f

class SharedLambda(val kind: Int) : (Any?) -> Any? {
    /**
     * The density is not used; this constructor always gives kind 15.
     */
    constructor(density: Density) : this(15)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            15 -> {
                // error throws IllegalStateException with the argument's text as its message, so
                // this kind never returns.
                error(p1.toString())
            }
          0 -> {
                -(p1 as Int)
            }
          1 -> {
                p1 as DrawScope
                with(p1) {
                    // Stripes are one line high with an equal gap between them: with a 2px line
                    // and a 10px height, rects start at y 0, 4 and 8.
                    val lineHeight = 2.dp.toPx()
                    var y = 0f
                    while (y < size.height) {
                        drawRect(
                            Color.Black.copy(alpha = 0.1f),
                            topLeft = Offset(0f, y),
                            size = Size(size.width, lineHeight)
                        )
                        y += 2f * lineHeight
                    }
                }
                Unit
            }
          2 -> {
                p1 as DrawScope
                with(p1) {
                    // Transparent for roughly the inner quarter of the radius, then darkening to
                    // 45% black at 460dp from the centre; beyond that radius the last colour
                    // holds.
                    drawRect(
                        Brush.radialGradient(
                            0.0f to Color.Transparent,
                            0.26086956f to Color.Transparent,
                            1f to Color.Black.copy(alpha = 0.45f),
                            center = center,
                            radius = 460.dp.toPx()
                        )
                    )
                }
                Unit
            }
          3 -> {
                p1 as GraphicsLayerScope
                p1.scaleX = -1f
                Unit
            }
          4 -> {
                // Both halves use the same 300 ms duration and easing, so outgoing and incoming
                // content cross at the same pace.
                fadeIn(tween(300, easing = PixelMotion.easing)) togetherWith
                    fadeOut(tween(300, easing = PixelMotion.easing))
            }
          5 -> {
                p1 as List<SceneDefinition>
                // Scenes with environments a and b give "a-b"; an empty list gives an empty
                // string.
                p1.joinToString("-") { f -> f.environment }
            }
          6 -> {
                p1 as SceneDefinition
                p1.environment
            }
          7 -> {
                p1 as TravelRegion
                p1.counts.sum()
            }
          8 -> {
                p1 as List<*>
                v1.t_2(p1[0] as Int, p1[1] as Int)
            }
          9 -> {
                p1 as Int
                emptyList<Any?>()
            }
          10 -> {
                p1 as Int
                -1
            }
          11 -> Unit
          12 -> Unit
          13 -> {
                p1 as String
                // Only the first character changes, using English rules: "forest" becomes
                // "Forest", and an empty string comes back empty.
                p1.replaceFirstChar { first -> first.titlecase(Locale.ENGLISH) }
            }
          14 -> {
                p1 as List<*>
                x1.b_2(p1[0] as Int, p1[1] as Float) { p1[2] as Int }
            }
          16 -> {
                p1 as xb.b_2
                // Adds one entry through p1.Y and then two through p1.Z, both Z entries on the
                // same phase value read once.
                p1.Y.f(ic.e_2.j, dc.n_2(3, null, 0))
                val responsePipeline = p1.Z
                val phase = jc.b_2.k
                responsePipeline.f(phase, dc.o_2(p1, null))
                responsePipeline.f(phase, dc.n_2(3, null, 1))
                Unit
            }
          17 -> Unit
          18 -> Unit
          19 -> {
                p1 as id.f_2
                p1 as? yg.x_2
            }
          20 -> {
                p1 as mb.b_2
                mb.a_2(p1)
            }
          21 -> {
                p1 as JsonBuilder
                p1.ignoreUnknownKeys = true
                Unit
            }
          22 -> Unit
          else -> {
                // Every unlisted kind, including negative ones, lands here and also turns off
                // encoding of default values, unlike kind 21.
                p1 as JsonBuilder
                p1.ignoreUnknownKeys = true
                p1.encodeDefaults = false
                Unit
            }
        }
    }
}
