/*
 * Sets the layer through w to the layout's centerX minus half of anchor, so centerX 100 and anchor
 * 40 give 80.
 */
package app.ui2

import app.scene.SceneCharacterRenderLayout
import p3.b
import p3.j
import p3.l
import p3.w
import p3.x
import p3.f
import p3.h
import p3.c

class GraphicsOffsetBinder(
    val variant: SceneCharacterRenderLayout,
    val anchor: Float,
    val width: Int
) : (p3.o0_2) -> Unit {

    override fun invoke(layer: p3.o0_2) {
        // All four branches make the same call, so width does not change the result.
        when (width) {
            0 -> {
                layer.w(variant.centerX() - anchor / 2.0f)
            }

            1 -> {
                layer.w(variant.centerX() - anchor / 2.0f)
            }

            2 -> {
                layer.w(variant.centerX() - anchor / 2.0f)
            }

            else -> {
                layer.w(variant.centerX() - anchor / 2.0f)
            }
        }
    }
}
