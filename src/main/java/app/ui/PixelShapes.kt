/*
 * Gives the pixel kit's square-cornered shape three names as static fields, each read from
 * PixelComponentsKt.PixelShape.
 */
package app.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import app.scene.PixelComponentsKt

/** The pixel kit's shapes: every corner square. */
object PixelShapes {
    @JvmField val frameShape: RoundedCornerShape = PixelComponentsKt.PixelShape
    @JvmField val DEFAULT: RoundedCornerShape = PixelComponentsKt.PixelShape
    @JvmField val sheet: RoundedCornerShape = PixelComponentsKt.PixelShape
}
