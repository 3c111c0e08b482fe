// Renamed androidx.compose.ui.graphics names that a copied border drawing uses: Outline kinds, SolidColor, Paint, ImageBitmap, Canvas, ImageBitmapConfig, the tint filter (BlendModeColorFilter), and holders for Path(), ImageBitmap(), Canvas(), Paint() and Path.addRoundRect.
package app.graphics

import r3.blendMode
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asAndroidBitmap

typealias GenericOutline = Outline.Generic

typealias RoundedOutline = Outline.Rounded

typealias RectOutline = Outline.Rectangle

typealias SolidPaintSource = SolidColor

/** SolidColor.value, raw. */
val SolidColor.color: Long get() = value.value.toLong()

typealias PaintHandle = Paint

typealias ImageHandle = ImageBitmap

typealias CanvasHandle = androidx.compose.ui.graphics.Canvas

typealias ImageConfig = ImageBitmapConfig

/** ImageBitmap.config as its Int value. */
fun ImageBitmap.config(): Int = config.value

/** The Android bitmap behind an ImageBitmap. */
val ImageBitmap.bitmap: android.graphics.Bitmap get() = asAndroidBitmap()

typealias TintFilter = BlendModeColorFilter

/** BlendModeColorFilter(color, blendMode) from the blend mode's Int value and a raw color. */
fun TintFilter(blendMode: Int, color: Long): BlendModeColorFilter =
    BlendModeColorFilter(Color(color.toULong()), blendMode(blendMode))


/** AndroidPath_androidKt: create = Path(); fail = the precondition error a NaN rect raises. */
object Paths {
    @JvmStatic fun create(): Path = Path()

    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/** Path.addRoundRect(roundRect). */
object GraphicsPath {
    @JvmStatic fun addRoundRect(path: Path, roundRect: RoundRect) = path.addRoundRect(roundRect)
}

/** ImageBitmap(width, height, config), Canvas(image) and Paint() factories. */
object ShapeOutline {
    @JvmStatic fun createImage(width: Int, height: Int, config: Int): ImageBitmap =
        ImageBitmap(width, height, when (config) {
            1 -> ImageBitmapConfig.Alpha8
            2 -> ImageBitmapConfig.Rgb565
            3 -> ImageBitmapConfig.F16
            4 -> ImageBitmapConfig.Gpu
            else -> ImageBitmapConfig.Argb8888
        })

    @JvmStatic fun createCanvas(image: ImageBitmap): androidx.compose.ui.graphics.Canvas = androidx.compose.ui.graphics.Canvas(image)

    @JvmStatic fun createPaint(): Paint = Paint()
}
