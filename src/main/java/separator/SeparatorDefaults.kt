package separator

import app.scene.PixelComponentsKt

/** A separator bar's size: [spacing] dp above and below, [thickness] dp high (the pixel border width), as PixelSeparator draws it. */
object SeparatorDefaults {
    val spacing: Float = 12f
    val thickness: Float = PixelComponentsKt.BORDER.value
}
